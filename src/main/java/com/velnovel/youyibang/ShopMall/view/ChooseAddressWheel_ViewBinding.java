/*
 * Binding for ChooseAddressWheel. The constructor looks up the three wheels and the two buttons in
 * the inflated layout and routes button clicks to confirm and cancel; unbind clears those
 * references.
 */
package com.velnovel.youyibang.ShopMall.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnovel.youyibang.R;
import com.velnovel.youyibang.ShopMall.view.wheelview.MyWheelView;

public class ChooseAddressWheel_ViewBinding implements Unbinder {
	private ChooseAddressWheel target;

	private View confirmButton;
	private View cancelButton;

	public ChooseAddressWheel_ViewBinding(final ChooseAddressWheel target, View source) {
		this.target = target;

		// Each lookup throws if the view is absent or of the wrong type, naming the field or
		// method in the message.
		target.provinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'provinceWheel'", MyWheelView.class);
		target.cityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'cityWheel'", MyWheelView.class);
		target.districtWheel = Utils.findRequiredViewAsType(source, R.id.district_wheel, "field 'districtWheel'", MyWheelView.class);
		confirmButton = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
		// The debouncing listener ignores rapid repeat clicks, so a double tap calls confirm once.
		confirmButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.confirm();
			}
		});
		cancelButton = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
		cancelButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.cancel();
			}
		});
	}

	@Override
	public void unbind() {
		ChooseAddressWheel target = this.target;
		// A second unbind throws, because the first one nulls target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.provinceWheel = null;
		target.cityWheel = null;
		target.districtWheel = null;

		confirmButton.setOnClickListener(null);
		confirmButton = null;
		cancelButton.setOnClickListener(null);
		cancelButton = null;
	}
}

/*
 * Extends a rich-text editor whose content is an ordered list of children in allLayout: plain
 * EditText body boxes, CloseEditText subtitle boxes, and RelativeLayout image items that hold a
 * DataImageExView. The insert methods split lastFocusEdit at its cursor and place a subtitle or an
 * image between the two halves, adding empty body boxes where needed. The add*AtIndex helpers do
 * the actual insertion, and the text versions also move lastFocusEdit. Each deletion path stores
 * the removed child's index in disappearingImageIndex before calling removeView, because a merge
 * step afterwards reads that index to join the body boxes that became neighbours. The build
 * methods walk the children in order and export typed subtitle, text and image entries.
 */
package com.velnovel.youyibang.views.patientmanager;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dratezo.common.utils.SendSensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.velnovel.youyibang.App;
import com.velnovel.youyibang.R;
import com.velnovel.youyibang.beans.patientmanager.EditDataEx;

import java.util.ArrayList;
import java.util.List;

public class CustomRichText extends RichTextEditor implements View.OnClickListener {

    private Context context;

    public CustomRichText(Context context) {
        super(context);
        initLayoutData();
    }

    public CustomRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayoutData();
    }

    public CustomRichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayoutData();
    }

    private void initLayoutData() {
        // The initial hint is the same text that addEditTextAtIndex gives each new body box.
        setRtTextInitHint("请输入正文");
    }

    /**
     * 生成小标题输入框
     */
    public EditText createCloseEditText(String hint, int paddingTop) {
        // The cast requires the inflated layout's root to be a CloseEditText, and
        // setListener(this) routes its close clicks to onClick here; viewTagIndex is
        // post-incremented, so each created child gets a new tag.
        EditText editText = (CloseEditText) inflater.inflate(R.layout.layout_close_edit_text, null);
        editText.setOnKeyListener(keyListener);
        ((CloseEditText) editText).setListener(this);
        editText.setTag(viewTagIndex++);
        // paddingTop is applied to both top and bottom, and rtTextSize is applied in raw pixels.
        editText.setPadding(editNormalPadding, paddingTop, editNormalPadding, paddingTop);
        editText.setHint(hint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rtTextSize);
        editText.setTextColor(rtTextColor);
        editText.setLineSpacing(rtTextLineSpace, 1f);
        editText.setOnFocusChangeListener(focusListener);
        return editText;
    }

    /**
     * 在特定位置添加小标题
     */
    public void addCloseEditTextAtIndex(final int index, CharSequence editStr) {
        try {
            // Subtitle boxes get a fixed 10 pixels of vertical padding, while body boxes get the
            // dp10 dimension converted to pixels.
            EditText editText2 = createCloseEditText("请输入小标题", 10);
            // When a search keyword is set, the text always goes through highlight, even when it
            // is empty; editStr must not be null, because its length is read at the end to put the
            // cursor after the text.
            if (!TextUtils.isEmpty(keywords)) {
                editText2.setText(highlight(Color.parseColor("#EE5C42"), editStr.toString(), keywords));
            } else if (!TextUtils.isEmpty(editStr)) {
                editText2.setText(editStr);
            }
            editText2.setOnFocusChangeListener(focusListener);

            // Transitions are switched off for this insert so the new box appears at once, and
            // then the shared transitioner is put back for later changes.
            allLayout.setLayoutTransition(null);
            allLayout.addView(editText2, index);
            allLayout.setLayoutTransition(mTransitioner); // 恢复动画
            // The new subtitle becomes lastFocusEdit, so the next insert call splits it.
            lastFocusEdit = editText2;
            lastFocusEdit.requestFocus();
            lastFocusEdit.setSelection(editStr.length(), editStr.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertText(String inputStr) {
        try {
            // Input that is empty or contains only whitespace is ignored.
            if (TextUtils.isEmpty(inputStr)||TextUtils.isEmpty(inputStr.trim())){
                return;
            }

            String editStr = lastFocusEdit.getText().toString(); //取出焦点EditText的全部内容
            // Only the selection start is used, so selected text is kept and the input goes in
            // front of it.
            int cursorIndex = lastFocusEdit.getSelectionStart();//获取光标所在位置
            String editStr1 = editStr.substring(0, cursorIndex);//取出上半部分文字
            String editStr2 = editStr.substring(cursorIndex);    //取出下半部分文字

            // Example: with text "hello", the cursor at 2 and input "XY", the result is "heXYllo"
            // and the cursor moves to 4, just after the inserted text.
            String totalStr = editStr1 + inputStr;
            String str = editStr1 + inputStr + editStr2;
            lastFocusEdit.setText(str);
            lastFocusEdit.setSelection(totalStr.length());//重新设置光标位置
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each add*AtIndex call shifts the later children, so each index below is counted against the
     * list as the earlier calls left it; every branch ends with the subtitle insert, so the new
     * subtitle ends up focused.
     */
    public void insertEditText() {
        try {
            String editStr = lastFocusEdit.getText().toString(); //取出焦点EditText的全部内容
            int cursorIndex = lastFocusEdit.getSelectionStart();//获取光标所在位置
            String editStr1 = editStr.substring(0, cursorIndex);//取出上半部分文字
            String editStr2 = editStr.substring(cursorIndex);    //取出下半部分文字

            final int lastEditIndex = allLayout.indexOfChild(lastFocusEdit);
            // getChildAt returns null past either end, and the branches below treat null as no
            // neighbour; last2EditIndex is the child before the focused box and last1EditIndex is
            // the child after it.
            View last2EditIndex = allLayout.getChildAt(lastEditIndex - 1);
            View last1EditIndex = allLayout.getChildAt(lastEditIndex + 1);

            // CloseEditText is tested first because it is a subclass of EditText; a focused
            // subtitle gets a new empty body box after it and then the new subtitle, which gives
            // subtitle, text, subtitle.
            if (lastFocusEdit instanceof CloseEditText) { // 里面是subTitle，直接在最下面创建新的editText
                addEditTextAtIndex(lastEditIndex + 1, "");
                addCloseEditTextAtIndex(lastEditIndex + 2, "");
            } else if (lastFocusEdit instanceof EditText) { // 里面是EditText，则要判断光标的位置
                // Cursor at the start of a non-empty box: if the box is first or follows an image
                // or subtitle, an empty box is added in front and the subtitle goes between them
                // (empty, subtitle, original); after a plain EditText no box is added and the
                // subtitle lands at lastEditIndex + 1, after the focused box.
                if (TextUtils.isEmpty(editStr1) && !TextUtils.isEmpty(editStr2)) { // 前开后闭
                    if (last2EditIndex != null) {
                        if (last2EditIndex instanceof RelativeLayout) {
                            addEditTextAtIndex(lastEditIndex, "");
                        } else if (last2EditIndex instanceof CloseEditText) {
                            addEditTextAtIndex(lastEditIndex, "");
                        }
                    } else {
                        addEditTextAtIndex(lastEditIndex, "");
                    }
                    addCloseEditTextAtIndex(lastEditIndex + 1, "");
                } else if (TextUtils.isEmpty(editStr2) && !TextUtils.isEmpty(editStr1)) { // 前闭后开
                    if (last1EditIndex != null) {
                        if (last1EditIndex instanceof RelativeLayout) {
                            addEditTextAtIndex(lastEditIndex + 1, "");
                        } else if (last1EditIndex instanceof CloseEditText) {
                            addEditTextAtIndex(lastEditIndex + 1, "");
                        }
                    } else {
                        addEditTextAtIndex(lastEditIndex + 1, "");
                    }
                    addCloseEditTextAtIndex(lastEditIndex + 1, "");
                } else if (!TextUtils.isEmpty(editStr2) && !TextUtils.isEmpty(editStr1)) { // 都有值
                    lastFocusEdit.setText(editStr1);
                    addEditTextAtIndex(lastEditIndex + 1, editStr2);
                    addCloseEditTextAtIndex(lastEditIndex + 1, "");
                } else if (TextUtils.isEmpty(editStr2) && TextUtils.isEmpty(editStr1)) { // 都没值
                    lastFocusEdit.setText(editStr1);
                    addEditTextAtIndex(lastEditIndex + 1, editStr2);
                    addCloseEditTextAtIndex(lastEditIndex + 1, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same split rules as insertEditText, with an image item in place of the subtitle;
     * addImageViewAtIndex does not move lastFocusEdit, so focus stays on the last body box added,
     * or on the original box when none is added.
     */
    public void insertImage(String url, String cachePath, int w, int h) {
        // A blank cache path skips the insert before any text is split.
        if (TextUtils.isEmpty(cachePath)) {
            return;
        }
        try {
            String editStr = lastFocusEdit.getText().toString(); //取出焦点EditText的全部内容
            int cursorIndex = lastFocusEdit.getSelectionStart();//获取光标所在位置
            String editStr1 = editStr.substring(0, cursorIndex);//取出上半部分文字
            String editStr2 = editStr.substring(cursorIndex);    //取出下半部分文字

            final int lastEditIndex = allLayout.indexOfChild(lastFocusEdit);
            View last2EditIndex = allLayout.getChildAt(lastEditIndex - 1);
            View last1EditIndex = allLayout.getChildAt(lastEditIndex + 1);

            // A focused subtitle gets an empty body box and then the image, which gives subtitle,
            // text, image.
            if (lastFocusEdit instanceof CloseEditText) { // 里面是subTitle，直接在最下面创建新的editText
                addEditTextAtIndex(lastEditIndex + 1, ""); //补充editText
                addImageViewAtIndex(lastEditIndex + 2, url, cachePath, w, h); //再添加图片item
            } else if (lastFocusEdit instanceof EditText) { // 里面是EditText，则要判断光标的位置
                if (TextUtils.isEmpty(editStr1) && !TextUtils.isEmpty(editStr2)) { // 前开后闭
                    if (last2EditIndex != null) {
                        if (last2EditIndex instanceof RelativeLayout) {
                            addEditTextAtIndex(lastEditIndex, "");
                        } else if (last2EditIndex instanceof CloseEditText) {
                            addEditTextAtIndex(lastEditIndex, "");
                        }
                    } else {
                        addEditTextAtIndex(lastEditIndex, "");
                    }
                    addImageViewAtIndex(lastEditIndex + 1, url, cachePath, w, h);
                } else if (TextUtils.isEmpty(editStr2) && !TextUtils.isEmpty(editStr1)) { // 前闭后开
                    if (last1EditIndex != null) {
                        if (last1EditIndex instanceof RelativeLayout) {
                            addEditTextAtIndex(lastEditIndex + 1, "");
                        } else if (last1EditIndex instanceof CloseEditText) {
                            addEditTextAtIndex(lastEditIndex + 1, "");
                        }
                    } else {
                        addEditTextAtIndex(lastEditIndex + 1, "");
                    }
                    addImageViewAtIndex(lastEditIndex + 1, url, cachePath, w, h);
                } else if (!TextUtils.isEmpty(editStr2) && !TextUtils.isEmpty(editStr1)) { // 都有值
                    lastFocusEdit.setText(editStr1);
                    addEditTextAtIndex(lastEditIndex + 1, editStr2);
                    addImageViewAtIndex(lastEditIndex + 1, url, cachePath, w, h);
                } else if (TextUtils.isEmpty(editStr2) && TextUtils.isEmpty(editStr1)) { // 都没值
                    lastFocusEdit.setText(editStr1);
                    addEditTextAtIndex(lastEditIndex + 1, editStr2);
                    addImageViewAtIndex(lastEditIndex + 1, url, cachePath, w, h);
                }
            }
            hideKeyBoard();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建图片
     */
    @Override
    public RelativeLayout createImageLayout() {
        // The close button carries the same tag as its layout, and both the button and the image
        // view report to btnListener.
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.layout_edit_image, null);
        layout.setTag(viewTagIndex++);
        View closeView = layout.findViewById(R.id.image_close);
        closeView.setTag(layout.getTag());
        closeView.setOnClickListener(btnListener);
        DataImageExView imageView = (DataImageExView) layout.findViewById(R.id.edit_imageView);
        imageView.setOnClickListener(btnListener);
        return layout;
    }

    /**
     * 在特定位置插入ImageView
     */
    public void addImageViewAtIndex(final int index, String url, final String cachePath, int w, int h) {

        if (TextUtils.isEmpty(cachePath)) {
            return;
        }
        try {
            // The cache path is recorded in imagePaths before the view is built, while the view
            // also stores the remote url that is used for export.
            imagePaths.add(cachePath);
            RelativeLayout imageLayout = createImageLayout();
            DataImageExView imageView = (DataImageExView) imageLayout.findViewById(R.id.edit_imageView);
            imageView.setAbsolutePath(cachePath);
            imageView.setImgUrl(url);

            // Glide loads the local cache path with the application context, not this view's
            // context.
            Glide.with(App.getAppContext()).load(cachePath).into(imageView);

            allLayout.addView(imageLayout, index);

            // Layout params only exist after addView, so the width and height from w and h are
            // applied to them afterwards.
            LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
            // w and h go straight into the layout params, so they are taken as pixels; the cast
            // requires allLayout to hand out LinearLayout params.
            rl.width = w;
            rl.height = h;
            imageLayout.setLayoutParams(rl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在特定位置添加EditText
     */
    @Override
    public void addEditTextAtIndex(final int index, CharSequence editStr) {
        try {
            // The dp10 dimension resource is converted to whole pixels and used as the top and
            // bottom padding.
            EditText editText2 = createEditText("请输入正文", (int) getResources().getDimension(R.dimen.dp10));
            if (!TextUtils.isEmpty(keywords)) {
                editText2.setText(highlight(Color.parseColor("#EE5C42"), editStr.toString(), keywords));
            } else if (!TextUtils.isEmpty(editStr)) {
                editText2.setText(editStr);
            }
            editText2.setOnFocusChangeListener(focusListener);

            allLayout.setLayoutTransition(null);
            allLayout.addView(editText2, index);
            allLayout.setLayoutTransition(mTransitioner); // 恢复动画
            // As in the subtitle version, the new box takes focus with its cursor after its text,
            // so a later split uses the new box.
            lastFocusEdit = editText2;
            lastFocusEdit.requestFocus();
            lastFocusEdit.setSelection(editStr.length(), editStr.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理软键盘backSpace回退事件
     *
     * @param editTxt 光标所在的文本输入框
     */
    @Override
    public void onBackspacePress(EditText editTxt) {
        try {
            // 光标处于初始位置时
            if (editTxt.getSelectionStart() == 0) {
                if (editTxt instanceof CloseEditText) {
                    // A subtitle at position 0 removes itself; passing false makes mergeEditText
                    // compare its two former neighbours and join them if both are body boxes.
                    onSubTitleCloseClick(editTxt, false);
                } else {
                    int editIndex = allLayout.indexOfChild(editTxt);
                    View preView = allLayout.getChildAt(editIndex - 1); // 同级的上一个对象
                    if (null != preView) {
                        // An image just above is deleted as if its close button were tapped; a
                        // subtitle just above is removed and its former neighbours, including this
                        // box, are merged.
                        if (preView instanceof RelativeLayout) {//图片
                            onImageCloseClick(preView);
                        } else if (preView instanceof CloseEditText) {//小标题
                            onSubTitleCloseByDeleteClick(preView, true);
                        } else if (preView instanceof EditText) {//EditText则合并
                            String str1 = editTxt.getText().toString();
                            EditText preEdit = (EditText) preView;
                            String str2 = preEdit.getText().toString();

                            // 合并文本view
                            allLayout.setLayoutTransition(null);
                            allLayout.removeView(editTxt);
                            preEdit.setText(str2 + str1);
                            preEdit.requestFocus();
                            preEdit.setSelection(str2.length(), str2.length());
                            lastFocusEdit = preEdit;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mergeEditText() {
        // Both flags true: compares the child just before disappearingImageIndex with the child
        // now at it, so the index must already hold the removed child's old position.
        mergeEditText(true, true);
    }

    // 隐藏小标题时重新判定邻近的edittext是否需要合并
    private void mergeEditText(boolean isImage, boolean isContainSelf) {
        try {
            if (!isImage) {
                disappearingImageIndex--;
            }
            EditText preEdit = null;
            EditText nextEdit = null;
            View view1 = allLayout.getChildAt(disappearingImageIndex - 1);
            View view2 = allLayout.getChildAt(isContainSelf ? disappearingImageIndex : disappearingImageIndex + 1);
            if (view1 instanceof EditText && view2 instanceof EditText) {
                Log.d("LeiTest", "合并EditText");
                preEdit = (EditText) view1;
                nextEdit = (EditText) view2;

                String str1 = preEdit.getText().toString();
                String str2 = nextEdit.getText().toString();

                // 合并相邻两个EditText为一个
                String mergeText = str1;
                // A newline is added only when the lower box has text: "ab" and "cd" give "ab\ncd"
                // with the cursor at 2, while "ab" and "" give "ab".
                if (str2.length() > 0) {
                    mergeText += "\n" + str2;
                }

                // 合并文本view
                allLayout.setLayoutTransition(null);
                allLayout.removeView(nextEdit);
                preEdit.setText(mergeText);
                preEdit.requestFocus();
                preEdit.setSelection(str1.length(), str1.length());
                lastFocusEdit = preEdit;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 监听小标题删除点击事件
     */
    public void onSubTitleCloseClick(View view, boolean isReduOne) {
        try {
            if (!mTransitioner.isRunning()) {
                disappearingImageIndex = allLayout.indexOfChild(view);
                allLayout.removeView(view);
                mergeEditText(!isReduOne, !isReduOne);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听小标题删除点击事件
     */
    public void onSubTitleCloseByDeleteClick(View view, boolean isReduOne) {
        try {
            if (!mTransitioner.isRunning()) {
                // Unlike onSubTitleCloseClick, this passes isReduOne unchanged, so true compares
                // the removed subtitle's two former neighbours.
                disappearingImageIndex = allLayout.indexOfChild(view);
                allLayout.removeView(view);
                mergeEditText(isReduOne, isReduOne);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Subtitle close clicks arrive here through the listener set in createCloseEditText, and
        // every click is then reported to the Sensors Analytics auto-tracker.
        if (v instanceof CloseEditText) {
            onSubTitleCloseByDeleteClick1(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 监听小标题删除点击事件
     */
    public void onSubTitleCloseByDeleteClick1(View view) {
        try {
            if (!mTransitioner.isRunning()) {
                // This is the same removal as the other subtitle handlers, but the merge
                // afterwards also restores the layout transition.
                disappearingImageIndex = allLayout.indexOfChild(view);
                allLayout.removeView(view);
                mergeEditTextByDelete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除时 合并两个相邻的EditText
     * 因为disappearingImageIndex = allLayout.indexOfChild(view)
     * 所以此时向上移动一位
     */
    private void mergeEditTextByDelete() {
        try {
            EditText preEdit = null;
            EditText nextEdit = null;
            // After the removal, the stored index holds the box that was below the subtitle, and
            // the child before it is the box that was above.
            View view1 = allLayout.getChildAt(disappearingImageIndex - 1);
            View view2 = allLayout.getChildAt(disappearingImageIndex);
            if (view1 instanceof EditText && view2 instanceof EditText) {
                Log.d("LeiTest", "合并EditText");
                preEdit = (EditText) view1;
                nextEdit = (EditText) view2;

                String str1 = preEdit.getText().toString();
                String str2 = nextEdit.getText().toString();

                // 合并相邻两个EditText为一个
                String mergeText = str1;
                if (str2.length() > 0) {
                    mergeText += "\n" + str2;
                }

                // 合并文本view
                allLayout.setLayoutTransition(null);
                allLayout.removeView(nextEdit);
                preEdit.setText(mergeText);
                preEdit.requestFocus();
                preEdit.setSelection(str1.length(), str1.length());
                allLayout.setLayoutTransition(mTransitioner); // 恢复动画
                lastFocusEdit = preEdit;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听图片删除点击事件
     *
     * @param view 被删除的图片对应布局
     */
    @Override
    public void onImageCloseClick(View view) {
        try {
            if (!mTransitioner.isRunning()) {
                // Each accepted delete sends an analytics event first.
                SendSensorsDataUtils.getInstance().sendEvent("delImage ", "我的文章编辑");
                disappearingImageIndex = allLayout.indexOfChild(view);
                // buildAllEditDataEx adds one entry per child in child order, so the image's child
                // index selects its own entry, whose value is the image's url.
                EditDataEx editData = buildAllEditDataEx().get(disappearingImageIndex);
                if (editData.value != null) {
                    if (onRtImageDeleteListener != null) {
                        // The listener and imagePaths.remove both receive that url string, and
                        // both are skipped when the url is null.
                        onRtImageDeleteListener.onRtImageDelete(editData.value);
                    }
                    imagePaths.remove(editData.value);
                }

                allLayout.removeView(view);
                // This compares the child before the removed slot with the child that moved into
                // it.
                mergeEditText();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Images report their url, not the cache path; a child of none of the three kinds still gets
     * an entry, left as EditDataEx creates it, so list positions match child indexes. An exception
     * stops the walk and returns the entries built so far.
     */
    public List<EditDataEx> buildAllEditDataEx() {
        List<EditDataEx> dataList = new ArrayList<>();
        try {
            int num = allLayout.getChildCount();
            for (int index = 0; index < num; index++) {
                View itemView = allLayout.getChildAt(index);
                EditDataEx itemData = new EditDataEx();
                // Every subtitle is also an EditText, so it must be matched first.
                if (itemView instanceof CloseEditText) {
                    EditText item = (EditText) itemView;
                    itemData.type = "subtitle";
                    itemData.value = item.getText().toString();
                } else if (itemView instanceof EditText) {
                    EditText item = (EditText) itemView;
                    itemData.type = "text";
                    itemData.value = item.getText().toString();
                } else if (itemView instanceof RelativeLayout) {
                    DataImageExView item = (DataImageExView) itemView.findViewById(R.id.edit_imageView);
                    itemData.type = "image";
                    itemData.value = item.getImgUrl();
                }
                dataList.add(itemData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }

    /**
     * This walk drops entries whose value is null or empty, so empty boxes, empty subtitles and
     * images without a url are left out, and positions no longer match child indexes.
     */
    public List<EditDataEx> buildFinishEditData() {
        List<EditDataEx> dataList = new ArrayList<>();
        try {
            int num = allLayout.getChildCount();
            for (int index = 0; index < num; index++) {
                View itemView = allLayout.getChildAt(index);
                EditDataEx itemData = new EditDataEx();
                if (itemView instanceof CloseEditText) { // 小标题
                    EditText item = (EditText) itemView;
                    itemData.type = "subtitle";
                    itemData.value = item.getText().toString();
                } else if (itemView instanceof EditText) { // 文字
                    EditText item = (EditText) itemView;
                    itemData.type = "text";
                    itemData.value = item.getText().toString();
                } else if (itemView instanceof RelativeLayout) { // 图片
                    DataImageExView item = (DataImageExView) itemView.findViewById(R.id.edit_imageView);
                    itemData.type = "image";
                    itemData.value = item.getImgUrl();
                }
                if (!TextUtils.isEmpty(itemData.value)) {
                    dataList.add(itemData);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataList;
    }
}

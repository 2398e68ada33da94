/*
 * A search bar with a cancel label, an input field and a clear button that reports to one
 * SearchListener and one CancelListener. Typing is debounced through a Handler: each change
 * cancels the pending message and posts a new one 250 ms later, which hands the text to
 * onTextChanged2. Emptying the field instead calls onTextCleared at once. The keyboard's search
 * action submits the trimmed text. setText writes without triggering the watcher, and the handler
 * holds the listener only through a weak reference.
 */
package cn.jiguang.vaas.content.ui.search;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jiguang.vaas.content.R;
import cn.jiguang.vaas.content.common.util.KeyboardAware;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

public class SearchView extends FrameLayout implements KeyboardAware {

    public final static String TAG = SearchView.class.getSimpleName();
    private TextView cancelView;
    private EditText searchEdit;
    private ImageView clearButton;
    /**
     * Debounce queue for text changes; the same message code 254 is both posted and removed, so
     * only the latest pending text survives.
     */
    private SearchHandler listenerHandler = new SearchHandler();
    private SearchListener searchListener;
    private CancelListener cancelListener;

    /**
     * Checked in the two-argument constructor; it is already true there because field initializers
     * run before the constructor body.
     */
    private Boolean autoFocus = true;

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Example: typing "ab" quickly posts "a", then cancels it and posts "ab"; only "ab"
            // reaches onTextChanged2, 250 ms after the last key.
            int textSize = charSequence.toString().length();
            listenerHandler.removeMessages(254);
            if (textSize > 0) {
                Message message = listenerHandler.obtainMessage(254);
                message.obj = charSequence.toString();
                listenerHandler.sendMessageDelayed(message, 250);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                // Clearing skips the delay, and no stale text is left pending because any earlier
                // message was removed just above.
                if (searchListener != null) {
                    searchListener.onTextCleared();
                }
                clearButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    public SearchView(Context context) {
        // Inflates nothing and binds no listeners, so the child views stay null; setText,
        // clearInput and clearEditFocus null-check the edit field for this case.
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        bindListeners();
        if (autoFocus) {
            // Focus is requested in a runnable posted 20 ms later rather than directly inside the
            // constructor.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchEdit.setFocusable(true);
                    searchEdit.setFocusableInTouchMode(true);
                    searchEdit.requestFocus();
                }
            }, 20);
        }
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.jg_search_layout, this);
        cancelView = (TextView) findViewById(R.id.text_cancel);
        searchEdit = (EditText) findViewById(R.id.edit_search);
        clearButton = (ImageView) findViewById(R.id.img_del);
    }

    private void bindListeners() {
        cancelView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearText();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits, and empty or whitespace-only text is not sent,
                // but the keyboard is hidden either way. Returning true consumes every editor
                // action, search or not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchListener != null) {
                        String text = searchEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)) {
                            searchListener.onSearchSubmit(text);
                        }
                    }
                    hideKeyboard();
                }
                return true;
            }
        });

        searchEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Setting "" goes through the watcher's empty branch, so onTextCleared fires and the clear
     * button is hidden.
     */
    private void clearText() {
        if (searchEdit != null) {
            searchEdit.setText("");
        }
    }

    public SearchView clearInput() {
        if (searchEdit != null) {
            searchEdit.setText("");
        }
        return this;
    }

    public SearchView setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public SearchView setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
        // The handler gets the same listener but through a WeakReference, so a pending message is
        // dropped once the listener has been garbage-collected.
        listenerHandler.setListener(searchListener);
        return this;
    }

    public SearchView setText(String text) {
        if (searchEdit != null && !TextUtils.isEmpty(text)) {
            // The watcher is removed while writing, so this text neither schedules onTextChanged2
            // nor calls onTextCleared, and the clear button's visibility is not updated. Null or
            // empty text is ignored, leaving the field as it was.
            searchEdit.removeTextChangedListener(textWatcher);
            searchEdit.setText(text);
            searchEdit.addTextChangedListener(textWatcher);
        }
        return this;
    }

    public void clearEditFocus() {
        if (searchEdit != null) {
            searchEdit.clearFocus();
        }
    }

    public void hideKeyboard() {
        KeyboardAware.Helper.hideKeyboard(getContext());
    }

    public void showKeyboard() {
        KeyboardAware.Helper.showKeyboard(getContext());
    }

    interface SearchListener {
        void onSearchSubmit(String text);

        void onTextChanged2(String text);

        void onTextCleared();
    }

    interface CancelListener {
        void onCancel();
    }

    private static class SearchHandler extends Handler {
        WeakReference<SearchListener> listenerRef;

        public void setListener(SearchListener searchListener) {
            listenerRef = new WeakReference<>(searchListener);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg != null && listenerRef != null && listenerRef.get() != null) {
                // msg.obj is the string the text watcher attached when posting the message.
                listenerRef.get().onTextChanged2(msg.obj.toString());
            }
        }
    }
}

// Stand-in for SoftKeyBoardPopup (rifqimfahmi soft-keyboard popup sample, never published; the
// app's copy posted its choices on the EventBus): a menu of Camera, Image and Video shown in
// the keyboard's place (over the keyboard when it is open, above the text field otherwise); a
// tap closes it and posts a NameHolder with the item's text.
package com.github.rifqimfahmi.softkeyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import trainer.members.NameHolder;

public class SoftKeyBoardPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    private final ViewGroup rootView;
    private final View anchorView;
    private final float density;
    private boolean keyboardOpen;
    private int keyboardHeight;

    public SoftKeyBoardPopup(Context context, ViewGroup rootView, EditText editText, View anchorView, View triggerView) {
        super(context);
        this.rootView = rootView;
        this.anchorView = anchorView;
        density = context.getResources().getDisplayMetrics().density;
        keyboardHeight = (int) (250 * density);
        LinearLayout menu = new LinearLayout(context);
        menu.setBackgroundColor(0xFFFFFFFF);
        for (final String item : new String[]{"Camera", "Image", "Video"}) {
            TextView view = new TextView(context);
            view.setText(item);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> {
                dismiss();
                EventBus.getDefault().post(new NameHolder(item));
            });
            menu.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        setContentView(menu);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Tracks whether the keyboard is open and how tall it is. */
    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int covered = rootView.getRootView().getHeight() - visible.bottom;
        keyboardOpen = covered > 100 * density;
        if (keyboardOpen) keyboardHeight = covered;
    }

    public void show() {
        setHeight(keyboardHeight);
        if (!keyboardOpen) {
            setFocusable(true);
            setWidth(rootView.getWidth() - (int) (16 * density));
            Rect visible = new Rect();
            rootView.getWindowVisibleDisplayFrame(visible);
            int y = visible.bottom - keyboardHeight - (rootView.getBottom() - anchorView.getTop()) - (int) (6 * density);
            showAtLocation(rootView, Gravity.TOP, 0, y);
        } else {
            setFocusable(false);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }
}

// Stand-in for MenuEditText (rifqimfahmi soft-keyboard popup sample, never published): the
// chat's text field, whose screen is its PopupListener.
package com.github.rifqimfahmi.softkeyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class MenuEditText extends EditText {

    public interface PopupListener {
    }

    public MenuEditText(Context context) { super(context); }

    public MenuEditText(Context context, AttributeSet attrs) { super(context, attrs); }
}

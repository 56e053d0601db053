/*
 * Inflates its layout into itself through SearchBoxBinding. A tap on the clear view and any editor
 * action on the input both go to notifyRightIco, which calls the registered listener if there is
 * one. getText and getEditText expose the input, so the listener can read what was typed.
 */
package com.soltano.lightfasting.widget.searchbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltano.lightfasting.databinding.SearchBoxBinding;

/**
 * A search field with an icon at its right. A tap on the icon, or the keyboard's search key,
 * reaches the right-icon listener, which reads the typed text through getText.
 */
public class SearchBox extends FrameLayout {

    /** Told that the user asked to search. */
    public interface OnRightIcoListener {
        void onRightIcoClick();
    }

    /**
     * Passing true to inflate attaches the inflated views directly to this FrameLayout.
     */
    public final SearchBoxBinding binding;
    public OnRightIcoListener onRightIcoListener;

    public SearchBox(@NonNull Context context) {
        this(context, null);
    }

    public SearchBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SearchBoxBinding.inflate(LayoutInflater.from(context), this, true);
        // A single-line input turns Enter into an editor action rather than a new line, and the
        // search option shows a search key on the keyboard.
        binding.input.setSingleLine();
        binding.input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.clear.setOnClickListener(v -> notifyRightIco());
        // Every action id reaches the listener, not only search. Returning true marks the action
        // as handled, so the input does not also apply its default handling.
        binding.input.setOnEditorActionListener((v, actionId, event) -> {
            notifyRightIco();
            return true;
        });
    }

    /**
     * With no listener set, a tap or search key does nothing.
     */
    public final void notifyRightIco() {
        if (onRightIcoListener != null) {
            onRightIcoListener.onRightIcoClick();
        }
    }

    public EditText getEditText() {
        return binding.input;
    }

    public String getText() {
        return binding.input.getText().toString();
    }

    public void setOnRightIcoListener(OnRightIcoListener onRightIcoListener) {
        this.onRightIcoListener = onRightIcoListener;
    }
}

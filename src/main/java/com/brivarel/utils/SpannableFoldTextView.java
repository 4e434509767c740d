package com.brivarel.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A TextView that folds text longer than three lines, ending it with a tappable "展开" that shows
 * it all; the full text ends with "收起", which folds it again.
 */
public class SpannableFoldTextView extends TextView {

    private static final int FOLD_LINES = 3;
    private static final String EXPAND_LABEL = "...展开";
    private static final String FOLD_LABEL = " 收起";
    private static final int LABEL_COLOR = Color.parseColor("#4E76F8");

    private CharSequence fullText;
    /** True while this view sets its own folded or expanded text, so that it is not taken as new. */
    private boolean settingOwnText;

    public SpannableFoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (!settingOwnText) {
            fullText = text;
            foldWhenLaidOut();
        }
    }

    private void foldWhenLaidOut() {
        post(new Runnable() {
            @Override
            public void run() {
                fold();
            }
        });
    }

    /**
     * Cuts the text after FOLD_LINES lines, leaving room for the expand label, if it is longer.
     */
    private void fold() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= FOLD_LINES) {
            return;
        }
        int lineStart = layout.getLineStart(FOLD_LINES - 1);
        int end = Math.max(lineStart, layout.getLineEnd(FOLD_LINES - 1) - EXPAND_LABEL.length() - 1);
        while (end > lineStart && Character.isWhitespace(fullText.charAt(end - 1))) {
            end--;
        }
        SpannableStringBuilder folded = new SpannableStringBuilder(fullText, 0, end);
        appendLabel(folded, EXPAND_LABEL, false);
        setOwnText(folded);
    }

    private void expand() {
        SpannableStringBuilder expanded = new SpannableStringBuilder(fullText);
        appendLabel(expanded, FOLD_LABEL, true);
        setOwnText(expanded);
    }

    private void appendLabel(SpannableStringBuilder text, String label, final boolean foldOnTap) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (foldOnTap) {
                    setOwnText(fullText);
                    foldWhenLaidOut();
                } else {
                    expand();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LABEL_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void setOwnText(CharSequence text) {
        settingOwnText = true;
        setText(text);
        settingOwnText = false;
    }
}

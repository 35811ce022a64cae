/*
 * Pairs a question's text with a selection mark for list display. text is fixed at construction,
 * while selected can be changed either through the public field or through the setter; both write
 * the same value.
 */
package com.peltadex.walk.moudle.login.repository.response;

/**
 * A security question offered in a list; selected marks the chosen row. Kotlin writes both
 * `selected` (the field) and `isSelected` (the accessors).
 */
public class Quetion {

    private String text;
    public boolean selected;

    public Quetion(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

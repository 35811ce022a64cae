/*
 * Abstract value type with three accessors. Builder() returns a builder preset to resId 0 and
 * empty name and content, so build() succeeds even when the caller sets nothing else.
 */
package com.peltadex.walk.bean;

public abstract class SimpleItem {
    public abstract int resId();
    public abstract String name();
    public abstract String content();

    public static Builder Builder(){
        return new AutoValue_SimpleItem.Builder().resId(0).content("").name("");
    }

    public abstract Builder newBuilder();

    public static abstract class Builder {
        public abstract Builder resId(int value);
        public abstract Builder name(String value);
        public abstract Builder content(String value);
        public abstract SimpleItem build();
    }
}

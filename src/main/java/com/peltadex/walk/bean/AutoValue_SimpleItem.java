/*
 * Immutable value implementation of SimpleItem that holds a resource id, a name and a content
 * string. Its nested Builder collects the three values and rejects null strings as they are set.
 * build() then checks that all three were supplied before it calls the private constructor. equals
 * and hashCode compare all three fields, so items built from the same values are interchangeable
 * as map keys. newBuilder() seeds a fresh Builder from an existing item, which is how modified
 * copies are made.
 */
package com.peltadex.walk.bean;

final class AutoValue_SimpleItem extends SimpleItem {
  private final int resId;
  private final String name;
  private final String content;

  private AutoValue_SimpleItem(
      final int resId,
      final String name,
      final String content) {
    this.resId = resId;
    this.name = name;
    this.content = content;
  }

  @Override
  public int resId() {
    return resId;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "SimpleItem{"
        + "resId=" + resId + ", "
        + "name=" + name + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SimpleItem, not only this class, and compares through its accessors. This
    // instance's name and content are non-null because of the builder checks, so this comparison
    // cannot throw.
    if (o instanceof SimpleItem) {
      SimpleItem that = (SimpleItem) o;
      return this.resId == that.resId()
          && this.name.equals(that.name())
          && this.content.equals(that.content());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-and-xor mix over the three fields in declaration order, consistent with equals:
    // equal items give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= resId;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= content.hashCode();
    return h;
  }

  @Override
  public SimpleItem.Builder newBuilder() {
    return new AutoValue_SimpleItem.Builder(this);
  }

  static final class Builder extends SimpleItem.Builder {
    /**
     * Boxed so that null can mean "not yet set", which build() reports as missing.
     */
    private Integer resId;
    private String name;
    private String content;

    Builder() {
    }

    private Builder(final SimpleItem source) {
      this.resId = source.resId();
      this.name = source.name();
      this.content = source.content();
    }

    @Override
    public SimpleItem.Builder resId(final int resId) {
      this.resId = resId;
      return this;
    }

    @Override
    public SimpleItem.Builder name(final String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public SimpleItem.Builder content(final String content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }

    @Override
    public SimpleItem build() {
      // Names of unset properties are appended one by one; a builder with only resId set throws
      // with a message ending " name content".
      String missing = "";
      if (this.resId == null) {
        missing += " resId";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SimpleItem(
          this.resId,
          this.name,
          this.content);
    }
  }
}

// Stand-in for the Umeng one-key login SDK's custom layout registration (com.umeng.umsdk:uverify),
// which no registry here serves: it keeps the layout and its delegate.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
  private final int layoutId;
  private final UMAbstractPnsViewDelegate delegate;

  private UMAuthRegisterXmlConfig(Builder builder) {
    this.layoutId = builder.layoutId;
    this.delegate = builder.delegate;
  }

  public static class Builder {
    private int layoutId;
    private UMAbstractPnsViewDelegate delegate;

    public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
      this.layoutId = layoutId;
      this.delegate = delegate;
      return this;
    }

    public UMAuthRegisterXmlConfig build() {
      return new UMAuthRegisterXmlConfig(this);
    }
  }
}

// Stand-in for GSYVideoPlayer's VideoOptionModel (com.shuyu:GSYVideoPlayer), which no registry here
// serves: one engine option (category, name, value) handed to GSYVideoManager.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {
  private final int category;
  private final String name;
  private final String valueString;
  private final int valueInt;

  public VideoOptionModel(int category, String name, int value) {
    this.category = category;
    this.name = name;
    this.valueInt = value;
    this.valueString = null;
  }

  public VideoOptionModel(int category, String name, String value) {
    this.category = category;
    this.name = name;
    this.valueString = value;
    this.valueInt = 0;
  }

  public int getCategory() {
    return category;
  }

  public String getName() {
    return name;
  }

  public int getValueInt() {
    return valueInt;
  }

  public String getValueString() {
    return valueString;
  }
}

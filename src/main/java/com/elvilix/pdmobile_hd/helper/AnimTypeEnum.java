/*
 * Names the slide and push animation kinds, plus NONE for no animation.
 */
package com.elvilix.pdmobile_hd.helper;

public enum AnimTypeEnum {
  NONE,
  SLIDE_IN_FROM_LEFT,
  SLIDE_OUT_TO_LEFT,
  SLIDE_IN_FROM_RIGHT,
  SLIDE_OUT_TO_RIGHT,
  PUSH_IN_FROM_DOWN,
  PUSH_OUT_TO_DOWN
}

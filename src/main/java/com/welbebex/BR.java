/*
 * Defines a single int constant, _all, equal to 0, as its only member.
 */
package com.welbebex;

public class BR {
  public static final int _all = 0;
}

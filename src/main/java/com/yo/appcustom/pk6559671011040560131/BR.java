/*
 * Integer ids for the data-binding variables; the mapper translates them back.
 */
package com.yo.appcustom.pk6559671011040560131;

public class BR {
  public static final int _all = 0;

  public static final int adapterData = 1;

  public static final int vMode = 5;
}

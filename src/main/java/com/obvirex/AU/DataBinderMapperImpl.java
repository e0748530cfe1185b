/*
 * Method a() returns a new one-element list holding the androidx databinding base-adapters mapper;
 * the static block's SparseIntArray is created and discarded.
 */
package com.obvirex.AU;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import m3.a_2;

public class DataBinderMapperImpl extends a_2 {
  static {
    new SparseIntArray(0);
  }

  @Override
  public final List a() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

}

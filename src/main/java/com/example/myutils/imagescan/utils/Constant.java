/*
 * Holds two shared constants: a selection cap of nine and a string key.
 */
package com.example.myutils.imagescan.utils;

public class Constant {
	
	/** 最大选择数量 */
	public static final int IMAGE_MAX = 9;
	/**已经选择的KEY*/
	public final static String ALREADY_SELECT_KEY = "already_select_key";

}

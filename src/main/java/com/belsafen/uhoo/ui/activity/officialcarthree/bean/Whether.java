/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.belsafen.uhoo.ui.activity.officialcarthree.bean;

public class Whether {
}

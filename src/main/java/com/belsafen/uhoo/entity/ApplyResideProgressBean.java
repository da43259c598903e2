/*
 * One step of an accommodation request's progress. The app reads none of its fields; the list
 * that holds it is kept Serializable.
 */
package com.belsafen.uhoo.entity;

import java.io.Serializable;

public class ApplyResideProgressBean implements Serializable {
}

/*
 * A place of a taxi order (start or arrival). The app reads none of its fields; it is kept
 * Serializable because the order that holds it is.
 */
package com.belsafen.uhoopublic.entity;

import java.io.Serializable;

public class LocationInfo implements Serializable {
}

/*
 * Abstract serializable base that holds a numeric id and a type code for its subclasses.
 */
package com.belsafen.uhoo.ui.adapter.dormitory;

import java.io.Serializable;

public abstract class Entity implements Serializable{
    public int id;
    public int type;

}

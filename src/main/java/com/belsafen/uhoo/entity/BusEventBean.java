package com.belsafen.uhoo.entity;

/**
 * EventBus event: the user's favourite bus lines changed, so the bus lists reload. It carries no
 * data.
 */
public class BusEventBean {
}

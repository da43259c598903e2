/*
 * Declares no callbacks, so implementing it places no obligations on a screen.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.interfaces;

public interface IDormitoryRecordIdentityView {
}

/*
 * Binds IDormitoryRecordIdentityView to BasePersenter but declares no members of its own, so it
 * has only what the base class provides.
 */
package com.belsafen.uhoo.ui.activity.newdormitory.presenters;

import com.belsafen.uhoo.ui.activity.materialsupply.base.BasePersenter;
import com.belsafen.uhoo.ui.activity.newdormitory.interfaces.IDormitoryRecordIdentityView;

public class DormitoryRecordIdentityPresenter extends BasePersenter<IDormitoryRecordIdentityView> {
}

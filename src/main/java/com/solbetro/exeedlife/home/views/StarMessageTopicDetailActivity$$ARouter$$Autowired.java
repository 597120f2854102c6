/*
 * When ARouter injects a StarMessageTopicDetailActivity, this copies the "id" string extra from
 * the launching intent into the activity's id field.
 */
package com.solbetro.exeedlife.home.views;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StarMessageTopicDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StarMessageTopicDetailActivity substitute = (StarMessageTopicDetailActivity)target;
    // If the intent has no extras, or the extras lack "id", the field keeps whatever value it
    // already had.
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
  }
}

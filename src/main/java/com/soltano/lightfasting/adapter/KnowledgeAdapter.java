/*
 * List adapter that shows each KnowledgeBean's title as plain text and its description in an
 * ExpandableTextView.
 */
package com.soltano.lightfasting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.plan.bean.KnowledgeBean;
import com.soltano.lightfasting.widget.expand.ExpandableTextView;

public class KnowledgeAdapter extends BaseQuickAdapter<KnowledgeBean, BaseViewHolder> {

    public KnowledgeAdapter() {
        super(R.layout.item_fasting_knowledge_layout, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, KnowledgeBean knowledgeBean) {
        baseViewHolder.setText(R.id.know_title, knowledgeBean.getTitle());
        ExpandableTextView expand_tv = baseViewHolder.getView(R.id.know_desc);
        // The description is set on the view itself, not through baseViewHolder.setText as the
        // title is.
        expand_tv.setText(knowledgeBean.getDescription());
    }
}

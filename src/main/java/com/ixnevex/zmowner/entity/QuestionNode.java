package com.ixnevex.zmowner.entity;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A help-centre question group from api/docu/help_list: its title and the articles under it.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class QuestionNode extends BaseExpandNode {
    private String id;
    private String title;
    private List<ChildListNode> child_list;

    @Override
    public List<BaseNode> getChildNode() {
        return child_list == null ? null : new ArrayList<BaseNode>(child_list);
    }

    /**
     * One article of a group; its id opens the document in CommTextActivity.
     */
    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class ChildListNode extends BaseNode {
        private String id;
        private String title;

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}

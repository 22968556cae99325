/*
 * Base for tree builders: subclasses take nodes through addNode and return the built tree from
 * getTree, while this class holds the brother-ordering settings they read. INC (0) sorts brothers
 * by ascending order number and DEC (1) by descending. Nodes without a number get
 * nullOrdernoValue, which defaults to Integer.MAX_VALUE and so puts them last when ascending.
 */
package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;

public abstract class AbstractTreeGener implements IPublished{

    public static int DEC=1;
    public static int INC=0;

    /**
     * Subclasses read this as each node is added, so set it before adding nodes.
     */
    protected boolean sortBrothers=false;

    protected int orderType = INC;

    protected Integer nullOrdernoValue = new Integer(Integer.MAX_VALUE);

    public AbstractTreeGener() {
    }

    public static int getDEC() {
        return DEC;
    }

    public static int getINC() {
        return INC;
    }

    public abstract void addNode(ITreeNode node);

    public Integer getNullOrdernoValue() {
        return nullOrdernoValue;
    }

    public int getOrderType() {
        return orderType;
    }

    public boolean getSortBrothers() {
        return sortBrothers;
    }

    public abstract Object getTree();

    public void setNullOrdernoValue(Integer nullOrdernoValue) {
        this.nullOrdernoValue = nullOrdernoValue;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSortBrothers(boolean sortBrothers) {
        this.sortBrothers = sortBrothers;
    }
}

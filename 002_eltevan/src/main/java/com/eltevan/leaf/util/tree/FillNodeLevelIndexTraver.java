/*
 * Traversal that stamps each visited node with its visit number and depth, taken from the base
 * traverser's counters. It starts from the binary root when one was given, and otherwise from the
 * first node of the n-ary root list.
 */
package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;

import java.util.List;

public class FillNodeLevelIndexTraver extends AbstractTreeTraversaler implements IPublished{
    private List naryRootList;
    private IBTreeNode btreeRootNode;

    public FillNodeLevelIndexTraver(IBTreeNode btreeRootNode) {
        this.btreeRootNode=btreeRootNode;
    }

    public FillNodeLevelIndexTraver(List naryRootList) {
        this.naryRootList=naryRootList;
    }

    public IBTreeNode getBtreeRootNode() {
        return btreeRootNode;
    }

    public List getNaryTree() {
        return naryRootList;
    }

    /**
     * A null or empty list, or a null first element, gives null, and traverse then logs an error
     * and does nothing.
     */
    protected ITreeNode getRootNode() {
        if(btreeRootNode!=null)
            return btreeRootNode;
        else{
            return naryRootList==null||naryRootList.size()==0||naryRootList.get(0)==null?null:(ITreeNode)naryRootList.get(0);
        }
    }

    protected void traverseNode(ITreeNode treeNode) {
        treeNode.setNodeIndex(new Integer(this.getCurNodeIndex()));
        treeNode.setNodeLevel(new Integer(this.getCurNodeLevel()));
    }
}

/*
 * Builds a binary tree through the inherited generator, then walks it to number its MenuTreeNode
 * nodes with an index, a level and a position among their brothers; the root and the children are
 * cast to MenuTreeNode.
 */
package com.eltevan.leaf.ui.taglib.menu;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.util.tree.BTreeGener;
import com.eltevan.leaf.util.tree.FillNodeLevelIndexTraver;
import com.eltevan.leaf.util.tree.IBTreeNode;
import com.eltevan.leaf.util.tree.ITreeNode;
import com.eltevan.leaf.web.support.ui.MenuTreeNode;

public class MenuTreeGenerator extends BTreeGener implements IPublished
{

    public MenuTreeGenerator()
    {
    }

    public IBTreeNode getBTree()
    {
        IBTreeNode ibtreenode = super.getBTree();
        TreeTraver treetraver = new TreeTraver((MenuTreeNode)ibtreenode);
        treetraver.setTravType(0);
        treetraver.traverse();
        return ibtreenode;
    }

    private static class TreeTraver extends FillNodeLevelIndexTraver
    {

        public TreeTraver(IBTreeNode ibtreenode)
        {
            super(ibtreenode);
        }

        protected void traverseNode(ITreeNode itreenode)
        {
            // Stores one less than the traverser's current index, so a count of 5 gives index 4.
            itreenode.setNodeIndex(new Integer(getCurNodeIndex() - 1));
            itreenode.setNodeLevel(new Integer(getCurNodeLevel()));
            MenuTreeNode menutreenode = (MenuTreeNode)itreenode;
            MenuTreeNode menutreenode1 = (MenuTreeNode)menutreenode.getRightChildNode();
            MenuTreeNode menutreenode2 = menutreenode.getPreviousNode();
            // A node with a previous node gets that node's brother index plus one; otherwise it
            // keeps its own. The right child is then linked back, so if visited afterwards it gets
            // this node's index plus one.
            if(menutreenode2 != null)
                menutreenode.setBrotherIndex(menutreenode2.getBrotherIndex() + 1);
            if(menutreenode1 != null)
                menutreenode1.setPreviousNode(menutreenode);
        }
    }
}

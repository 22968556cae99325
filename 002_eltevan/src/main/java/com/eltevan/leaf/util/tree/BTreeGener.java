/*
 * Builds a binary tree in first-child/next-brother form from nodes that each name their parent by
 * ID: a node's left child is its first child and its right child is its next brother. A node whose
 * parent is not yet known is kept as a provisional root. getBTree later re-attaches such roots
 * once their parent has arrived, orders the remaining roots and chains them through right-child
 * links. nodeMap indexes every placed node by ID and serves the duplicate, parent and cycle
 * checks.
 */
package com.eltevan.leaf.util.tree;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.exception.LeafException;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class BTreeGener extends AbstractTreeGener implements IPublished{
    private static final Logger logger=Logger.getLogger(BTreeGener.class);

    /**
     * Set when a node is stored as a root, so that getBTree knows some roots may need
     * re-attaching.
     */
    private boolean pendingRebuild=false;

    private final Map nodeMap=new HashMap();
    private final List rootNodes=new LinkedList();

    public BTreeGener() {
    }

    /**
     * Checks run in order: non-empty ID, no duplicate, parent not the node itself. A node whose
     * parent ID is empty or not yet added becomes a root; otherwise it passes the cycle check and
     * is attached. A null node is ignored, and every accepted node goes into nodeMap.
     */
    public void addNode(ITreeNode node) {
        IBTreeNode btreeNode=(IBTreeNode)node;
        if(btreeNode!=null){
            String nodeid=btreeNode.getNodeid();
            String parentNodeid=btreeNode.getParentNodeid();
            if(nodeid==null||"".equals(nodeid)){
                logger.error("构造二叉树时添加的节点ID不能为空！");
                throw new LeafException("构造二叉树时添加的节点ID不能为空！");
            }else if(nodeMap.get(nodeid)!=null){
                String msg=new StringBuffer("构造二叉树时ID为").append(nodeid)
                                    .append("的节点不能重复添加！").toString();
                logger.error(msg);
                throw new LeafException(msg);
            }else if(parentNodeid!=null&&parentNodeid.equals(nodeid)){
                String msg=new StringBuffer("构造二叉树时ID为").append(nodeid)
                                    .append("的节点其父节点是节点本身，不允许添加！").toString();
                logger.error(msg);
                throw new LeafException(msg);
            }else if((parentNodeid==null||"".equals(parentNodeid))||
                        nodeMap.get(parentNodeid)==null){
                if(sortBrothers&&btreeNode.getNodeOrderno()==null)
                    btreeNode.setNodeOrderno(this.nullOrdernoValue);
                logger.info(new StringBuffer("构造二叉树--添加根节点 NodeID:").append(nodeid).toString());
                rootNodes.add(btreeNode);
                pendingRebuild=true;
            }else if(wouldCreateCycle(btreeNode)){
                String msg=new StringBuffer("构造二叉树时若添加ID为")
                        .append(nodeid).append("的节点到树中将会够成环形树，不允许添加该节点！").toString();
                logger.error(msg);
                throw new LeafException(msg);
            }else{
                IBTreeNode parentNode=(IBTreeNode)nodeMap.get(parentNodeid);
                logger.info(new StringBuffer("构造二叉树--添加节点 NodeID:").append(nodeid)
                        .append("\tParentNodeID:").append(parentNodeid).toString());
                if(sortBrothers)
                    attachSortedChild(parentNode,btreeNode);
                else
                    attachChildLast(parentNode,btreeNode);
            }
            nodeMap.put(nodeid,btreeNode);
        }
    }

    /**
     * Example: C with parent P, added before P, becomes a root; once P has been added, this pass
     * takes C out of the roots and re-adds it, which now attaches it under P.
     */
    public IBTreeNode getBTree(){
        if(pendingRebuild){
            for (int i=0;i<rootNodes.size();i++) {
                IBTreeNode rnode=null;
                rnode=(IBTreeNode)rootNodes.get(i);
                String nodeid=rnode.getNodeid();
                String parentNodeid=rnode.getParentNodeid();
                if((parentNodeid!=null&&!"".equals(parentNodeid))&&
                        (nodeMap.get(parentNodeid)!=null)){
                    logger.info(new StringBuffer("重构二叉树--删除根节点 NodeID:").append(nodeid).toString());
                    // i steps back because the removal shifts the next root into slot i.
                    rootNodes.remove(i);
                    i--;
                    // The map entry goes first, or the re-add would fail the duplicate check;
                    // clearing the right link drops any root chain left by an earlier call.
                    nodeMap.remove(nodeid);
                    rnode.setRightChildNode(null);
                    this.addNode(rnode);
                }
            }
            pendingRebuild=false;
        }
        IBTreeNode[] rnodeArr=new IBTreeNode[rootNodes.size()];
        rootNodes.toArray(rnodeArr);
        // 按序号对根节点进行冒泡排序
        if(sortBrothers){
            // Bubble sort swaps only on a strict comparison, so roots with equal order numbers
            // keep their insertion order.
            for (int i=0;i<rnodeArr.length-1;i++) {
                for (int k=0;k<rnodeArr.length-i-1;k++) {
                    Integer curNo=rnodeArr[k].getNodeOrderno();
                    Integer nextNo=rnodeArr[k+1].getNodeOrderno();
                    if(orderType==AbstractTreeGener.INC){
                        if(curNo.compareTo(nextNo)>0){
                            IBTreeNode tmpNode=rnodeArr[k];
                            rnodeArr[k]=rnodeArr[k+1];
                            rnodeArr[k+1]=tmpNode;
                        }
                    }else if(curNo.compareTo(nextNo)<0){
                        IBTreeNode tmpNode=rnodeArr[k];
                        rnodeArr[k]=rnodeArr[k+1];
                        rnodeArr[k+1]=tmpNode;
                    }
                }
            }
        }
        // 将各个根节点连接起来
        for (int j=0;j<rnodeArr.length;j++) {
            // The last root ends the chain.
            if(j!=rnodeArr.length-1)
                rnodeArr[j].setRightChildNode(rnodeArr[j+1]);
            else
                rnodeArr[j].setRightChildNode(null);
        }
        // The other roots are reached through this root's right-child chain.
        return rnodeArr[0];
    }

    public Object getTree() {
        return this.getBTree();
    }

    /**
     * Mirror of insertSiblingAsc: places cnode in the brother chain headed by pnode so that order
     * numbers fall from left to right, after any equal ones, and returns the new head.
     */
    private IBTreeNode insertSiblingDesc(IBTreeNode pnode,IBTreeNode cnode){
        Integer pno=pnode.getNodeOrderno();
        Integer cno=cnode.getNodeOrderno();
        if(cno.compareTo(pno)>0){
            cnode.setRightChildNode(pnode);
            return cnode;
        }
        if(pnode.getRightChildNode()!=null){
            IBTreeNode prevNode=pnode;
            IBTreeNode curNode=prevNode.getRightChildNode();
            Integer curNo=curNode.getNodeOrderno();
            while(curNode!=null){
                if(cno.compareTo(curNo)>0){
                    cnode.setRightChildNode(curNode);
                    prevNode.setRightChildNode(cnode);
                    return pnode;
                }else{
                    prevNode=curNode;
                    curNode=prevNode.getRightChildNode();
                    curNo=(curNode==null?null:curNode.getNodeOrderno());
                    if(curNode==null)
                        prevNode.setRightChildNode(cnode);
                }
            }
        }else
            pnode.setRightChildNode(cnode);
        return pnode;
    }

    /**
     * Places cnode in the brother chain headed by pnode by ascending order number and returns the
     * new head, which is cnode when it sorts before pnode. Example: in chain 1→3, inserting 2
     * gives 1→2→3, another 3 goes after the existing 3, and 5 is appended.
     */
    private IBTreeNode insertSiblingAsc(IBTreeNode pnode,IBTreeNode cnode){
        Integer pno=pnode.getNodeOrderno();
        Integer cno=cnode.getNodeOrderno();
        if(cno.compareTo(pno)<0){
            cnode.setRightChildNode(pnode);
            return cnode;
        }
        if(pnode.getRightChildNode()!=null){
            IBTreeNode prevNode=pnode;
            IBTreeNode curNode=prevNode.getRightChildNode();
            Integer curNo=curNode.getNodeOrderno();
            while(curNode!=null){
                if(cno.compareTo(curNo)<0){
                    cnode.setRightChildNode(curNode);
                    prevNode.setRightChildNode(cnode);
                    return pnode;
                }else{
                    prevNode=curNode;
                    curNode=prevNode.getRightChildNode();
                    curNo=(curNode==null?null:curNode.getNodeOrderno());
                    // Reaching the end means no larger number was found, so cnode is appended and
                    // the loop ends.
                    if(curNode==null)
                        prevNode.setRightChildNode(cnode);
                }
            }
        }else
            pnode.setRightChildNode(cnode);
        return pnode;
    }

    /**
     * A missing order number is filled before any comparison, because the insert methods call
     * compareTo on it; the parent's left link is reset because the head of the brother chain may
     * change.
     */
    private void attachSortedChild(IBTreeNode pnode,IBTreeNode cnode){
        IBTreeNode rtnNode=null;
        cnode.setParentNode(pnode);
        if(sortBrothers&&cnode.getNodeOrderno()==null)
            cnode.setNodeOrderno(this.nullOrdernoValue);
        if(pnode.getLeftChildNode()==null)
            pnode.setLeftChildNode(cnode);
        else{
            if(orderType==AbstractTreeGener.INC)
                rtnNode=insertSiblingAsc((IBTreeNode)pnode.getLeftChildNode(),cnode);
            else
                rtnNode=insertSiblingDesc((IBTreeNode)pnode.getLeftChildNode(),cnode);
            pnode.setLeftChildNode(rtnNode);
        }
    }

    /**
     * Walks to the parent's last child and appends after it, so unsorted children keep their
     * insertion order.
     */
    private void attachChildLast(IBTreeNode pnode,IBTreeNode cnode){
        cnode.setParentNode(pnode);
        if(pnode.getLeftChildNode()!=null){
            IBTreeNode lastChildNode=(IBTreeNode)pnode.getLeftChildNode();
            while(lastChildNode.getRightChildNode()!=null)
                lastChildNode=lastChildNode.getRightChildNode();
            lastChildNode.setRightChildNode(cnode);
        }else
            pnode.setLeftChildNode(cnode);
    }

    /**
     * Walks up from the intended parent through nodeMap and reports a cycle when an ancestor's
     * recorded parent ID is the new node's ID; the walk stops at a node whose parent is not in the
     * map.
     */
    private boolean wouldCreateCycle(IBTreeNode atNode){
        IBTreeNode pnode=(IBTreeNode)nodeMap.get(atNode.getParentNodeid());
        while(pnode!=null){
            if(atNode.getNodeid().equals(pnode.getParentNodeid()))
                return true;
            else
                pnode=(IBTreeNode)nodeMap.get(pnode.getParentNodeid());
        }
        return false;
    }
}

/*
 * Builds a fixed menu tree as a flat list of TreeNodeBean objects. Each node carries an id, its
 * parent's id, a display label and a client-side command path. The hierarchy exists only through
 * matching id strings, so it has to be rebuilt by looking up parentID values, not by list
 * position; children often appear before their parents. Top-level nodes have a null parent id and
 * a command that points at /menuAction.do with their own id. The single method keeps no state
 * between calls and returns a newly built list each time.
 */
package com.eltevan.leaf.ui.taglib.treeview.internal;

import com.eltevan.commons.IPublished;
import com.eltevan.leaf.ui.taglib.treeview.TreeNodeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is just a faker, it is not specific for your application. Don't read,
 * instead write your own bean construction classes.
 */
public class GetTreeData implements TreeBeanFactory, IPublished {
    /**
     * Returns a fixed list of menu tree nodes.
     */
    @SuppressWarnings("unchecked")
	public List constructBean() {
		// The list is raw-typed, and adding to it raises the unchecked warning that the annotation
		// above suppresses. Callers see nodes in insertion order only, and that order follows
		// neither the ids nor the tree levels.
		List arrTree = new ArrayList();
		// One variable is reused for every node. Each block must start with a new TreeNodeBean,
		// because running the setters without it would change the bean already added to the list
		// instead of creating a new entry.
		TreeNodeBean treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000339");
		// Node 1000339 names 1000331 as its parent, but 1000331 is only added near the end of the
		// method. A reader that linked nodes in a single pass in list order would find no parent
		// for it yet.
		treeNode1.setParentID("1000331");
		treeNode1.setText("考勤卡管理");
		// Leaf commands are path strings, some carrying a method query parameter that picks which
		// handler method the action runs.
		treeNode1.setClientSideCommand("/duty/querySignCardAction.do?method=toQuerySignCard");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000354");
		treeNode1.setParentID("1000331");
		treeNode1.setText("假期与工作日调整");
		treeNode1.setClientSideCommand("/duty/queryWorkdayAdjustAction.do?method=toQueryWorkdayAdjust");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000368");
		treeNode1.setParentID("1000331");
		treeNode1.setText("上传考勤记录");
		treeNode1.setClientSideCommand("/duty/uploadDutyRecordAction.do?method=toUploadDutyRecord");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000408");
		treeNode1.setParentID("1000207");
		treeNode1.setText("FAQ查询");
		// 1000408 and 1000209 further down share parent 1000207 but point at different actions,
		// faqSAction and faqAction.
		treeNode1.setClientSideCommand("/faq/faqSAction.do");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000421");
		treeNode1.setParentID("1000308");
		treeNode1.setText("我的考勤");
		treeNode1.setClientSideCommand("/duty/queryMyDutyRecordAction.do?method=toQueryMyDutyRecord");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000425");
		treeNode1.setParentID("1000308");
		treeNode1.setText("员工考勤记录查询");
		treeNode1.setClientSideCommand("/duty/queryEmpDutyRecordAction.do?method=toQueryEmpDutyRecord");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000427");
		treeNode1.setParentID("1000308");
		treeNode1.setText("假期与工作日调整查询");
		treeNode1.setClientSideCommand("/duty/viewWorkdayAdjustListAction.do?method=toQueryWorkdayAdjust");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000429");
		treeNode1.setParentID("1000308");
		treeNode1.setText("我的考勤审批单");
		treeNode1.setClientSideCommand("/duty/queryMyDutyApproveBillAction.do?method=toQueryMyDutyApproveBill");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000431");
		treeNode1.setParentID("1000308");
		treeNode1.setText("员工考勤审批单查询");
		treeNode1.setClientSideCommand("/duty/queryEmpDutyApproveBillAction.do?method=toQueryEmpDutyApproveBill");
		arrTree.add(treeNode1);
		
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000433");
		// Ids with and without the S prefix are all plain strings in one namespace. Numeric ids
		// such as this one sit directly under the S-prefixed root S000000, so the prefix does not
		// decide which subtree a node belongs to.
		treeNode1.setParentID("S000000");
		treeNode1.setText("用户列表");
		treeNode1.setClientSideCommand("/sysmanager/MainUser.do");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000410");
		treeNode1.setParentID("1000044");
		treeNode1.setText("查看项目预算");
		// Commands that go through /switchAction.do pass a prefix and a page parameter, where the
		// page is a JSP path. Other nodes point straight at a .do action instead.
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjcost/budget/PrjBudgetR.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000412");
		treeNode1.setParentID("1000044");
		treeNode1.setText("查看项目费用");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjcost/expense/PrjExpenseR.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000416");
		treeNode1.setParentID("1000127");
		treeNode1.setText("查看合同");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjstate/compact/CompactR.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000037");
		treeNode1.setParentID("1000036");
		treeNode1.setText("售后项目管理");
		treeNode1.setClientSideCommand("/eservice/aftersaleAction.do");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000038");
		treeNode1.setParentID("1000036");
		treeNode1.setText("售后维护管理");
		treeNode1.setClientSideCommand("/eservice/aftersaleSerAction.do");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000072");
		treeNode1.setParentID("1000071");
		treeNode1.setText("产品信息维护");
		treeNode1.setClientSideCommand("/product/productAction.do?method=listProducts");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000126");
		treeNode1.setParentID("1000043");
		treeNode1.setText("质量管理");
		// A null command marks a pure grouping node. 1000126 has no target of its own and is the
		// parent of 1000130 and 1000137.
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000127");
		treeNode1.setParentID("1000043");
		treeNode1.setText("立项结项管理");
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000130");
		treeNode1.setParentID("1000126");
		treeNode1.setText("质量记录");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjquality/quality/Quality.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000137");
		treeNode1.setParentID("1000126");
		treeNode1.setText("测试记录");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjquality/test/Test.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000138");
		// 1000137 has its own command and also has children, 1000138 here and 1000291 later. A
		// node with a command can therefore still be a branch.
		treeNode1.setParentID("1000137");
		treeNode1.setText("进入新增测试记录页面");
		// This child calls an action method directly on /eproject/testAction.do, while its parent
		// 1000137 reaches a JSP through /switchAction.do. Both styles coexist under one branch.
		treeNode1.setClientSideCommand("/eproject/testAction.do?method=getAddURL");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000143");
		treeNode1.setParentID("1000127");
		treeNode1.setText("立项结项");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjstate/prj/DevProject.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000144");
		treeNode1.setParentID("1000127");
		treeNode1.setText("合同管理");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjstate/compact/Compact.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000145");
		treeNode1.setParentID("1000127");
		treeNode1.setText("结算管理");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjstate/compact/CompactPayment.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000146");
		treeNode1.setParentID("1000127");
		treeNode1.setText("变更管理");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjstate/prj/PrjAlteration.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000173");
		treeNode1.setParentID("1000071");
		treeNode1.setText("查看产品信息");
		treeNode1.setClientSideCommand("/product/viewProductAction.do?method=listProducts");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000198");
		treeNode1.setParentID("1000307");
		treeNode1.setText("竞争对手信息查询");
		treeNode1.setClientSideCommand("/ecrm/viewComperListAction.do?method=toQueryRelatedEmp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000216");
		treeNode1.setParentID("1000170");
		treeNode1.setText("修改计划");
		// Several children of 1000170 call the same workplanQueryAction with different method
		// values, so the method parameter alone tells these menu entries apart.
		treeNode1.setClientSideCommand("/workplan/workplanQueryAction.do?method=queryUpdatePlan");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000217");
		treeNode1.setParentID("1000170");
		treeNode1.setText("审核计划");
		treeNode1.setClientSideCommand("/workplan/workplanQueryAction.do?method=queryAuditPlan");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000218");
		treeNode1.setParentID("1000170");
		treeNode1.setText("发布计划");
		treeNode1.setClientSideCommand("/workplan/workplanQueryAction.do?method=queryAuditedPlan");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000236");
		treeNode1.setParentID("1000023");
		treeNode1.setText("客户信息管理");
		// 1000236 has no command and groups 1000024, 1000025 and 1000163, which are all added
		// later in the list.
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000028");
		treeNode1.setParentID("1000027");
		treeNode1.setText("人员基本信息管理");
		treeNode1.setClientSideCommand("/hr/employeeQueryAction.do?method=queryEmployeeBase");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000086");
		treeNode1.setParentID("1000027");
		treeNode1.setText("教育经历信息维护");
		treeNode1.setClientSideCommand("/hr/employeeEducationalHistoryQueryAction.do?method=queryEmployeeEducationalhistory");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000195");
		treeNode1.setParentID("1000307");
		treeNode1.setText("客户信息查询");
		treeNode1.setClientSideCommand("/ecrm/viewCustomerListAction.do?method=toQueryRelatedEmp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000271");
		treeNode1.setParentID("1000307");
		treeNode1.setText("市场项目查询");
		treeNode1.setClientSideCommand("/ecrm/viewCRMPrjListAction.do?method=toQueryCRMPrj");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000274");
		treeNode1.setParentID("1000307");
		treeNode1.setText("市场项目总结查询");
		treeNode1.setClientSideCommand("/ecrm/viewCRMPrjSumListAction.do?method=toQueryCRMPrj");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000277");
		treeNode1.setParentID("1000307");
		treeNode1.setText("市场跟踪记录查询");
		treeNode1.setClientSideCommand("/ecrm/viewTrackRecordListAction.do?method=toQueryTrackRecord");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000307");
		treeNode1.setParentID("1000023");
		treeNode1.setText("综合查询");
		// 1000307 is added after five of its children (1000198, 1000195, 1000271, 1000274 and
		// 1000277), and two more children (1000237 and 1000242) come after it.
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000308");
		// A null parent id makes this a top-level node. Ten nodes in the list carry null, and each
		// has a /menuAction.do command whose menu value equals its own id; for example, 1000308
		// uses menu=1000308.
		treeNode1.setParentID(null);
		treeNode1.setText("我的视图");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000308");
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000309");
		treeNode1.setParentID("1000308");
		treeNode1.setText("我的项目");
		treeNode1.setClientSideCommand("/myview/prjAction.do?method=findAllPrjs");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean();
		// Ids need not rise with list order: 1000320 is added before 1000311 and 1000312, although
		// all three share parent 1000308.
		treeNode1.setId("1000320");
		treeNode1.setParentID("1000308");
		treeNode1.setText("我的计划");
		treeNode1.setClientSideCommand("/myview/planAction.do?method=findMyPlan");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean();
		treeNode1.setId("1000311");
		treeNode1.setParentID("1000308");
		treeNode1.setText("我的任务");
		treeNode1.setClientSideCommand("/myview/taskAction.do?method=findMyTask");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean();
		treeNode1.setId("1000312");
		treeNode1.setParentID("1000308");
		treeNode1.setText("我的提醒");
		treeNode1.setClientSideCommand("/sysmessageAction.do?method=msgquery");
		arrTree.add(treeNode1);
		
		
		treeNode1 = new TreeNodeBean();
		treeNode1.setId("1000328");
		// The parent S010000 gets its own entry much further down, where its parent is set to
		// S000000. This numeric node and the S000200 to S000700 entries all hang under it.
		treeNode1.setParentID("S010000");
		treeNode1.setText("配置整合系统用户帐户信息");
		treeNode1.setClientSideCommand("/sysmanager/sysPortaluserAction.do?method=view");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S010200");
		// S010200 is added before its parent S020000, which appears a few blocks below.
		treeNode1.setParentID("S020000");
		treeNode1.setText("系统日志");
		treeNode1.setClientSideCommand("/sysmanager/sysLogAction.do?method=query");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000050");
		treeNode1.setParentID("1000044");
		treeNode1.setText("项目费用");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjcost/expense/PrjExpense.jsp");
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S020000");
		treeNode1.setParentID("S000000");
		treeNode1.setText("日志");
		// S020000 has no command and exists only to group S010200 and S010300.
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000445");
		treeNode1.setParentID("1000027");
		treeNode1.setText("个人设置");
		// 1000445 has a null command, and no node in this list names it as a parent, so it has
		// neither a target nor children here.
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000400");
		treeNode1.setParentID("S010000");
		treeNode1.setText("机构");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/sysmanager&page=/group/GroupMainFrame.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000000");
		// S000000 is the root of the S-prefixed subtree and, like the other top-level nodes,
		// repeats its own id in the menu parameter.
		treeNode1.setParentID(null);
		treeNode1.setText("系统管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=S000000");
		arrTree.add(treeNode1);

		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000200");
		treeNode1.setParentID("S010000");
		treeNode1.setText("授权");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/sysmanager&page=/right/Main.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000500");
		treeNode1.setParentID("S010000");
		treeNode1.setText("用户");
		treeNode1.setClientSideCommand("/sysmanager/userQueryAction.do?method=query");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000300");
		treeNode1.setParentID("S010000");
		treeNode1.setText("角色");
		treeNode1.setClientSideCommand("/sysmanager/roleQueryAction.do?method=query");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000600");
		treeNode1.setParentID("S010000");
		treeNode1.setText("更改用户密码");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/sysmanager&page=/user/AlterPassword.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S000700");
		treeNode1.setParentID("S010000");
		treeNode1.setText("权限列表");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/sysmanager&page=/function/MainFunction.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S010000");
		treeNode1.setParentID("S000000");
		treeNode1.setText("权限管理");
		// S010000 is created only after most of its children (S000400, 1000328, S000200, S000500,
		// S000300, S000600 and S000700) have already been added.
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000024");
		treeNode1.setParentID("1000236");
		treeNode1.setText("客户信息维护");
		treeNode1.setClientSideCommand("/ecrm/queryRelatedEmpAction.do?method=toQueryRelatedEmp");		
	    arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000025");
		treeNode1.setParentID("1000236");
		treeNode1.setText("竞争对手分析报告");
		treeNode1.setClientSideCommand("/ecrm/queryAnalyseReportAction.do?method=toQueryAnalyseReport");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000064");
		treeNode1.setParentID("1000027");
		treeNode1.setText("年假记录信息维护");
		treeNode1.setClientSideCommand("/hr/employeeAnnualHolidayQueryAction.do?method=queryEmployeeAnnualholiday");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000083");
		treeNode1.setParentID("1000027");
		treeNode1.setText("工作经历信息维护");
		treeNode1.setClientSideCommand("/hr/employeeWorkExperienceQueryAction.do?method=queryEmployeeWorkExperience");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000044");
		// 1000044 is a grouping node under 1000043. Its children 1000410, 1000412 and 1000050
		// appear earlier, and 1000045 follows right after it.
		treeNode1.setParentID("1000043");
		treeNode1.setText("成本管理");
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000045");
		treeNode1.setParentID("1000044");
		treeNode1.setText("项目预算");
		treeNode1.setClientSideCommand("/switchAction.do?prefix=/eproject&page=/prjcost/budget/PrjBudget.jsp");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("S010300");
		treeNode1.setParentID("S020000");
		treeNode1.setText("登录日志");
		treeNode1.setClientSideCommand("/sysmanager/logonHistoryAction.do?method=query");
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000087");
		treeNode1.setParentID("1000027");
		treeNode1.setText("人员档案信息维护");
		treeNode1.setClientSideCommand("/hr/employeeArchivesQueryAction.do?method=queryEmployeeArchives");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000163");
		treeNode1.setParentID("1000236");
		treeNode1.setText("联系人信息维护");
		treeNode1.setClientSideCommand("/ecrm/queryLinkmanAction.do?method=toQueryLinkman");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000209");
		treeNode1.setParentID("1000207");
		treeNode1.setText("FAQ管理");
		treeNode1.setClientSideCommand("/faq/faqAction.do");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000237");
		treeNode1.setParentID("1000307");
		treeNode1.setText("联系人信息查询");
		treeNode1.setClientSideCommand("/ecrm/viewLinkmanListAction.do?method=toQueryLinkman");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000242");
		treeNode1.setParentID("1000307");
		treeNode1.setText("对手分析报告查询");
		treeNode1.setClientSideCommand("/ecrm/viewAnalyseReportListAction.do?method=toQueryAnalyseReport");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000245");
		treeNode1.setParentID("1000023");
		treeNode1.setText("市场项目管理");
		treeNode1.setClientSideCommand(null);
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000246");
		treeNode1.setParentID("1000245");
		treeNode1.setText("市场项目信息维护");
		treeNode1.setClientSideCommand("/ecrm/queryCRMPrjAction.do?method=toQueryCRMPrj");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000253");
		treeNode1.setParentID("1000245");
		treeNode1.setText("市场项目总结信息维护");
		treeNode1.setClientSideCommand("/ecrm/queryCRMPrjSumAction.do?method=toQueryCRMPrj");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000337");
		treeNode1.setParentID("1000331");
		treeNode1.setText("考勤记录查询");
		treeNode1.setClientSideCommand("/duty/queryDutyRecordAction.do?method=toQueryDutyRecord");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000361");
		treeNode1.setParentID("1000331");
		treeNode1.setText("考勤审批单管理");
		treeNode1.setClientSideCommand("/duty/queryDutyApproveBillAction.do?method=toQueryDutyApproveBill");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000447");
		treeNode1.setParentID("S000000");
		// testui and rotator at the end sit directly under S000000, next to 1000433 and 1000260,
		// and their commands are /sysmanager actions without a method parameter.
		treeNode1.setText("testui");
		treeNode1.setClientSideCommand("/sysmanager/test.do");
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000116");
		treeNode1.setParentID("1000027");
		treeNode1.setText("人员培训信息管理");
		treeNode1.setClientSideCommand("/hr/employeeTrainQueryAction.do?method=queryEmployeeTrain");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000125");
		treeNode1.setParentID("1000027");
		treeNode1.setText("项目资源分配管理");
		treeNode1.setClientSideCommand("/hr/employeeProjectQueryAction.do?method=queryEmployeeProject");
		arrTree.add(treeNode1);

		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000171");
		treeNode1.setParentID("1000170");
		treeNode1.setText("建立计划");
		treeNode1.setClientSideCommand("/workplan/workplanQueryAction.do?method=queryPlan");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000201");
		treeNode1.setParentID("1000170");
		treeNode1.setText("问题维护");
		treeNode1.setClientSideCommand("/workplan/problemQueryAction.do?method=queryProblem");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000260");
		treeNode1.setParentID("S000000");
		treeNode1.setText("系统消息");
		treeNode1.setClientSideCommand("/sysmanager/messageAction.do?method=query");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000263");
		treeNode1.setParentID("1000245");
		treeNode1.setText("市场跟踪记录信息维护");
		treeNode1.setClientSideCommand("/ecrm/queryTrackRecordAction.do?method=toQueryTrackRecord");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000288");
		// 1000050 already has its own command, so giving it this child makes it both a target and
		// a branch.
		treeNode1.setParentID("1000050");
		treeNode1.setText("项目费用查询");
		treeNode1.setClientSideCommand("/eproject/prjExpenseQueryAction.do?method=queryPrjExpense");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000289");
		// Parent 1000045 likewise has its own JSP command and gains this query node as a child.
		treeNode1.setParentID("1000045");
		treeNode1.setText("项目预算查询");
		treeNode1.setClientSideCommand("/eproject/prjBudgetQueryAction.do?method=queryPrjBudget");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000290");
		// Chain example: 1000290 points to 1000130, which points to 1000126, then to 1000043,
		// whose parent is null. That makes this node the fourth level under the 1000043 root.
		treeNode1.setParentID("1000130");
		treeNode1.setText("质量记录查询");
		treeNode1.setClientSideCommand("/eproject/qualityQueryAction.do?method=queryQuality");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000291");
		treeNode1.setParentID("1000137");
		treeNode1.setText("测试记录查询");
		treeNode1.setClientSideCommand("/eproject/testQueryAction.do?method=queryTest");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000292");
		// 1000292 to 1000295 each hang under a different child of 1000127 (1000143 to 1000146),
		// adding one query leaf beneath each of those command nodes.
		treeNode1.setParentID("1000143");
		treeNode1.setText("立项结项查询");
		treeNode1.setClientSideCommand("/eproject/devPrjQueryAction.do?method=queryDevPrj");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000293");
		treeNode1.setParentID("1000144");
		treeNode1.setText("合同管理查询");
		treeNode1.setClientSideCommand("/eproject/compactQueryAction.do?method=queryCompact");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000294");
		treeNode1.setParentID("1000145");
		treeNode1.setText("结算管理查询");
		treeNode1.setClientSideCommand("/eproject/cpctPayQueryAction.do?method=queryCpctPay");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000295");
		treeNode1.setParentID("1000146");
		treeNode1.setText("变更管理查询");
		treeNode1.setClientSideCommand("/eproject/prjAltrQueryAction.do?method=queryPrjAltr");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000036");
		// The remaining top-level entries are grouped at the end, after nearly all their
		// descendants, so iterating the list in order meets most children before their root.
		treeNode1.setParentID(null);
		treeNode1.setText("售后管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000036");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000027");
		treeNode1.setParentID(null);
		treeNode1.setText("人员管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000027");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000331");
		treeNode1.setParentID(null);
		treeNode1.setText("考勤管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000331");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000071");
		treeNode1.setParentID(null);
		treeNode1.setText("产品信息");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000071");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000023");
		treeNode1.setParentID(null);
		treeNode1.setText("CRM管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000023");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000043");
		treeNode1.setParentID(null);
		treeNode1.setText("项目管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000043");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000207");
		treeNode1.setParentID(null);
		treeNode1.setText("FAQ管理");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000207");
		arrTree.add(treeNode1);
		
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000170");
		treeNode1.setParentID(null);
		treeNode1.setText("工作计划");
		treeNode1.setClientSideCommand("/menuAction.do?menu=1000170");
		arrTree.add(treeNode1);
	
		treeNode1 = new TreeNodeBean(); 
		treeNode1.setId("1000452");
		// This last entry is a direct child of S000000 appended after all the roots, so the tail
		// of the list is not made up of roots alone.
		treeNode1.setParentID("S000000");
		treeNode1.setText("rotator");
		treeNode1.setClientSideCommand("/sysmanager/rotator.do");
		arrTree.add(treeNode1);
		
	// The list and its beans are created on every call and this method keeps no reference to them,
	// so changes a caller makes do not carry over to later calls.
	return arrTree;
    }
}

package com.eltevan.leaf.ui.taglib.combobox.internal;

import java.util.List;
import java.util.Map;

import javax.servlet.jsp.PageContext;

/**
 * Holds the attribute values of one combobox tag. Every setter stores its argument as given,
 * without validation or copying, and every field except strAttr77 starts as null.
 */
public class ComboboxTagState {
	/**
	 * The list, and the maps below, are raw types, and the reference passed in is kept. Changes
	 * the caller makes later show through the getters.
	 */
	private List items;
	private Map mapAttr1;
	private String strAttr78;
	private Map mapAttr2;
	private Map mapAttr3;
	private Map mapAttr4;
	private String strAttr1;
	private String strAttr2;
	private String strAttr3;
	private String strAttr4;
	private String strAttr5;
	private String strAttr6;
	private String strAttr7;
	private String strAttr8;
	private String strAttr9;
	private String strAttr10;
	private String strAttr11;
	private String strAttr12;
	private String strAttr13;
	private String strAttr14;
	private String strAttr15;
	private String strAttr16;
	private String strAttr17;
	private String strAttr18;
	private String strAttr19;
	private String strAttr20;
	private String strAttr21;
	private String strAttr22;
	private String strAttr23;
	private String strAttr24;
	private String strAttr25;
	private String strAttr26;
	private String strAttr27;
	private String strAttr28;
	private String strAttr29;
	private String strAttr30;
	private String strAttr31;
	private String strAttr32;
	private String strAttr33;
	private String strAttr34;
	private String strAttr35;
	private String strAttr36;
	private String strAttr37;
	private String strAttr38;
	private String strAttr39;
	private String strAttr40;
	private String strAttr41;
	private String strAttr42;
	private String strAttr43;
	private String strAttr44;
	private String strAttr45;
	private String strAttr46;
	private String strAttr47;
	private String strAttr48;
	private String strAttr49;
	private String strAttr50;
	private String strAttr51;
	private String strAttr52;
	private String strAttr53;
	private String strAttr54;
	private String strAttr55;
	private String strAttr56;
	private String strAttr57;
	private String strAttr58;
	private String strAttr59;
	private String strAttr60;
	private String strAttr61;
	private String strAttr62;
	private String strAttr63;
	private String strAttr64;
	private String strAttr65;
	private String strAttr66;
	private String strAttr67;
	private String strAttr68;
	private String strAttr69;
	private String strAttr70;
	private String strAttr71;
	private String strAttr72;
	private String strAttr73;
	private String strAttr74;
	private String strAttr75;
	private String strAttr76;
	/**
	 * Starts as the string "false", not a Boolean, so callers compare text. This is the only field
	 * with a non-null default.
	 */
	private String strAttr77 = "false";



	public String getStrAttr19() {
		return strAttr19;
	}


	public String getStrAttr20() {
		return strAttr20;
	}


	public String getStrAttr21() {
		return strAttr21;
	}


	public String getStrAttr10() {
		return strAttr10;
	}


	public String getStrAttr22() {
		return strAttr22;
	}


	public String getStrAttr23() {
		return strAttr23;
	}


	public String getStrAttr24() {
		return strAttr24;
	}


	public String getStrAttr25() {
		return strAttr25;
	}


	public String getStrAttr26() {
		return strAttr26;
	}


	public String getStrAttr27() {
		return strAttr27;
	}


	/**
	 * Returns the stored map itself, so callers that change it change this state too.
	 */
	public Map getMapAttr4() {
		return mapAttr4;
	}


	public String getStrAttr28() {
		return strAttr28;
	}


	public String getStrAttr29() {
		return strAttr29;
	}


	public String getStrAttr30() {
		return strAttr30;
	}


	public String getStrAttr31() {
		return strAttr31;
	}


	public String getStrAttr32() {
		return strAttr32;
	}


	/**
	 * Reads the public field declared at the end of the class. Direct writes to that field and
	 * setContent affect the same value.
	 */
	public Object getContent() {
		return content;
	}


	public String getStrAttr33() {
		return strAttr33;
	}


	public String getStrAttr34() {
		return strAttr34;
	}


	public String getStrAttr35() {
		return strAttr35;
	}


	public String getStrAttr36() {
		return strAttr36;
	}


	public String getStrAttr37() {
		return strAttr37;
	}


	public String getStrAttr38() {
		return strAttr38;
	}


	public String getStrAttr78() {
		return strAttr78;
	}


	public String getStrAttr39() {
		return strAttr39;
	}


	public String getStrAttr40() {
		return strAttr40;
	}


	public String getStrAttr14() {
		return strAttr14;
	}


	public Map getMapAttr1() {
		return mapAttr1;
	}


	public String getStrAttr41() {
		return strAttr41;
	}


	public Map getMapAttr2() {
		return mapAttr2;
	}


	public Map getMapAttr3() {
		return mapAttr3;
	}


	public String getStrAttr9() {
		return strAttr9;
	}


	public String getStrAttr42() {
		return strAttr42;
	}


	public String getStrAttr43() {
		return strAttr43;
	}


	public String getStrAttr44() {
		return strAttr44;
	}


	public String getStrAttr45() {
		return strAttr45;
	}


	public String getStrAttr7() {
		return strAttr7;
	}


	public String getStrAttr46() {
		return strAttr46;
	}


	public String getStrAttr13() {
		return strAttr13;
	}


	public String getStrAttr47() {
		return strAttr47;
	}


	public String getStrAttr15() {
		return strAttr15;
	}


	public String getStrAttr48() {
		return strAttr48;
	}


	public String getStrAttr76() {
		return strAttr76;
	}


	public String getStrAttr49() {
		return strAttr49;
	}


	public String getStrAttr50() {
		return strAttr50;
	}


	public String getStrAttr51() {
		return strAttr51;
	}


	public String getStrAttr52() {
		return strAttr52;
	}


	public String getStrAttr53() {
		return strAttr53;
	}


	public String getStrAttr54() {
		return strAttr54;
	}


	public String getStrAttr55() {
		return strAttr55;
	}


	public String getStrAttr16() {
		return strAttr16;
	}


	public String getStrAttr56() {
		return strAttr56;
	}


	public String getStrAttr57() {
		return strAttr57;
	}


	public String getStrAttr58() {
		return strAttr58;
	}


	public String getStrAttr59() {
		return strAttr59;
	}


	/**
	 * Returns the stored list itself; it is null until setItems is called.
	 */
	public List getItems() {
		return items;
	}


	public String getStrAttr60() {
		return strAttr60;
	}


	/**
	 * Returns "false" until setStrAttr77 is called, even if no other attribute was set.
	 */
	public String getStrAttr77() {
		return strAttr77;
	}


	public String getStrAttr61() {
		return strAttr61;
	}


	public String getStrAttr62() {
		return strAttr62;
	}


	public String getStrAttr1() {
		return strAttr1;
	}





	/**
	 * Public as well as reachable through getPageContext/setPageContext, so it can be changed
	 * without going through the setter.
	 */
	public PageContext pageContext;

	public String getStrAttr2() {
		return strAttr2;
	}


	public String getStrAttr3() {
		return strAttr3;
	}


	public String getStrAttr4() {
		return strAttr4;
	}


	public String getStrAttr5() {
		return strAttr5;
	}


	public String getStrAttr11() {
		return strAttr11;
	}


	public String getStrAttr6() {
		return strAttr6;
	}


	/**
	 * Null until setPageContext is called or the field is assigned directly.
	 */
	public PageContext getPageContext() {
		return pageContext;
	}


	public String getStrAttr63() {
		return strAttr63;
	}


	public String getStrAttr12() {
		return strAttr12;
	}


	public String getStrAttr17() {
		return strAttr17;
	}


	public String getStrAttr64() {
		return strAttr64;
	}


	public String getStrAttr65() {
		return strAttr65;
	}


	public String getStrAttr66() {
		return strAttr66;
	}


	public String getStrAttr67() {
		return strAttr67;
	}


	public String getStrAttr68() {
		return strAttr68;
	}


	public String getStrAttr8() {
		return strAttr8;
	}


	public String getStrAttr69() {
		return strAttr69;
	}


	public String getStrAttr70() {
		return strAttr70;
	}


	public String getStrAttr71() {
		return strAttr71;
	}


	public String getStrAttr72() {
		return strAttr72;
	}


	public String getStrAttr73() {
		return strAttr73;
	}


	public String getStrAttr74() {
		return strAttr74;
	}


	public String getStrAttr75() {
		return strAttr75;
	}


	public String getStrAttr18() {
		return strAttr18;
	}


	public void setStrAttr19(String strAttr19) {
		this.strAttr19 = strAttr19;
	}


	public void setStrAttr20(String strAttr20) {
		this.strAttr20 = strAttr20;
	}


	public void setStrAttr21(String strAttr21) {
		this.strAttr21 = strAttr21;
	}


	public void setStrAttr10(String strAttr10) {
		this.strAttr10 = strAttr10;
	}


	public void setStrAttr22(String strAttr22) {
		this.strAttr22 = strAttr22;
	}


	public void setStrAttr23(String strAttr23) {
		this.strAttr23 = strAttr23;
	}


	public void setStrAttr24(String strAttr24) {
		this.strAttr24 = strAttr24;
	}


	public void setStrAttr25(String strAttr25) {
		this.strAttr25 = strAttr25;
	}


	public void setStrAttr26(String strAttr26) {
		this.strAttr26 = strAttr26;
	}


	public void setStrAttr27(String strAttr27) {
		this.strAttr27 = strAttr27;
	}


	public void setMapAttr4(Map mapAttr4) {
		this.mapAttr4 = mapAttr4;
	}


	public void setStrAttr28(String strAttr28) {
		this.strAttr28 = strAttr28;
	}


	public void setStrAttr29(String strAttr29) {
		this.strAttr29 = strAttr29;
	}


	public void setStrAttr30(String strAttr30) {
		this.strAttr30 = strAttr30;
	}


	public void setStrAttr31(String strAttr31) {
		this.strAttr31 = strAttr31;
	}


	public void setStrAttr32(String strAttr32) {
		this.strAttr32 = strAttr32;
	}


	public void setContent(Object content) {
		this.content = content;
	}


	public void setStrAttr33(String strAttr33) {
		this.strAttr33 = strAttr33;
	}


	public void setStrAttr34(String strAttr34) {
		this.strAttr34 = strAttr34;
	}


	public void setStrAttr35(String strAttr35) {
		this.strAttr35 = strAttr35;
	}


	public void setStrAttr36(String strAttr36) {
		this.strAttr36 = strAttr36;
	}


	public void setStrAttr37(String strAttr37) {
		this.strAttr37 = strAttr37;
	}


	public void setStrAttr38(String strAttr38) {
		this.strAttr38 = strAttr38;
	}


	public void setStrAttr78(String strAttr78) {
		this.strAttr78 = strAttr78;
	}


	public void setStrAttr39(String strAttr39) {
		this.strAttr39 = strAttr39;
	}


	public void setStrAttr40(String strAttr40) {
		this.strAttr40 = strAttr40;
	}


	public void setStrAttr14(String strAttr14) {
		this.strAttr14 = strAttr14;
	}


	public void setMapAttr1(Map mapAttr1) {
		this.mapAttr1 = mapAttr1;
	}


	public void setStrAttr41(String strAttr41) {
		this.strAttr41 = strAttr41;
	}


	public void setMapAttr2(Map mapAttr2) {
		this.mapAttr2 = mapAttr2;
	}


	public void setMapAttr3(Map mapAttr3) {
		this.mapAttr3 = mapAttr3;
	}


	public void setStrAttr9(String strAttr9) {
		this.strAttr9 = strAttr9;
	}


	public void setStrAttr42(String strAttr42) {
		this.strAttr42 = strAttr42;
	}


	public void setStrAttr43(String strAttr43) {
		this.strAttr43 = strAttr43;
	}


	public void setStrAttr44(String strAttr44) {
		this.strAttr44 = strAttr44;
	}


	public void setStrAttr45(String strAttr45) {
		this.strAttr45 = strAttr45;
	}


	public void setStrAttr7(String strAttr7) {
		this.strAttr7 = strAttr7;
	}


	public void setStrAttr46(String strAttr46) {
		this.strAttr46 = strAttr46;
	}


	public void setStrAttr13(String strAttr13) {
		this.strAttr13 = strAttr13;
	}


	public void setStrAttr47(String strAttr47) {
		this.strAttr47 = strAttr47;
	}


	public void setStrAttr15(String strAttr15) {
		this.strAttr15 = strAttr15;
	}


	public void setStrAttr48(String strAttr48) {
		this.strAttr48 = strAttr48;
	}


	public void setStrAttr76(String strAttr76) {
		this.strAttr76 = strAttr76;
	}


	public void setStrAttr49(String strAttr49) {
		this.strAttr49 = strAttr49;
	}


	public void setStrAttr50(String strAttr50) {
		this.strAttr50 = strAttr50;
	}


	public void setStrAttr51(String strAttr51) {
		this.strAttr51 = strAttr51;
	}


	public void setStrAttr52(String strAttr52) {
		this.strAttr52 = strAttr52;
	}


	public void setStrAttr53(String strAttr53) {
		this.strAttr53 = strAttr53;
	}


	public void setStrAttr54(String strAttr54) {
		this.strAttr54 = strAttr54;
	}


	public void setStrAttr55(String strAttr55) {
		this.strAttr55 = strAttr55;
	}


	public void setStrAttr16(String strAttr16) {
		this.strAttr16 = strAttr16;
	}


	public void setStrAttr56(String strAttr56) {
		this.strAttr56 = strAttr56;
	}


	public void setStrAttr57(String strAttr57) {
		this.strAttr57 = strAttr57;
	}


	public void setStrAttr58(String strAttr58) {
		this.strAttr58 = strAttr58;
	}


	public void setStrAttr59(String strAttr59) {
		this.strAttr59 = strAttr59;
	}


	public void setItems(List items) {
		this.items = items;
	}


	public void setStrAttr60(String strAttr60) {
		this.strAttr60 = strAttr60;
	}


	/**
	 * Passing null here drops the "false" default, so readers must then handle null.
	 */
	public void setStrAttr77(String strAttr77) {
		this.strAttr77 = strAttr77;
	}


	public void setStrAttr61(String strAttr61) {
		this.strAttr61 = strAttr61;
	}


	public void setStrAttr62(String strAttr62) {
		this.strAttr62 = strAttr62;
	}


	public void setStrAttr1(String strAttr1) {
		this.strAttr1 = strAttr1;
	}


	public void setStrAttr2(String strAttr2) {
		this.strAttr2 = strAttr2;
	}


	public void setStrAttr3(String strAttr3) {
		this.strAttr3 = strAttr3;
	}


	public void setStrAttr4(String strAttr4) {
		this.strAttr4 = strAttr4;
	}


	public void setStrAttr5(String strAttr5) {
		this.strAttr5 = strAttr5;
	}


	public void setStrAttr11(String strAttr11) {
		this.strAttr11 = strAttr11;
	}


	public void setStrAttr6(String strAttr6) {
		this.strAttr6 = strAttr6;
	}


	public void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}


	public void setStrAttr63(String strAttr63) {
		this.strAttr63 = strAttr63;
	}


	public void setStrAttr12(String strAttr12) {
		this.strAttr12 = strAttr12;
	}


	public void setStrAttr17(String strAttr17) {
		this.strAttr17 = strAttr17;
	}


	public void setStrAttr64(String strAttr64) {
		this.strAttr64 = strAttr64;
	}


	public void setStrAttr65(String strAttr65) {
		this.strAttr65 = strAttr65;
	}


	public void setStrAttr66(String strAttr66) {
		this.strAttr66 = strAttr66;
	}


	public void setStrAttr67(String strAttr67) {
		this.strAttr67 = strAttr67;
	}


	public void setStrAttr68(String strAttr68) {
		this.strAttr68 = strAttr68;
	}


	public void setStrAttr8(String strAttr8) {
		this.strAttr8 = strAttr8;
	}


	public void setStrAttr69(String strAttr69) {
		this.strAttr69 = strAttr69;
	}


	public void setStrAttr70(String strAttr70) {
		this.strAttr70 = strAttr70;
	}


	public void setStrAttr71(String strAttr71) {
		this.strAttr71 = strAttr71;
	}


	public void setStrAttr72(String strAttr72) {
		this.strAttr72 = strAttr72;
	}


	public void setStrAttr73(String strAttr73) {
		this.strAttr73 = strAttr73;
	}


	public void setStrAttr74(String strAttr74) {
		this.strAttr74 = strAttr74;
	}


	public void setStrAttr75(String strAttr75) {
		this.strAttr75 = strAttr75;
	}


	public void setStrAttr18(String strAttr18) {
		this.strAttr18 = strAttr18;
	}


	/**
	 * Public and untyped. setContent and direct assignment write the same field.
	 */
	public Object content;


}

/*
 * Fills an existing ComboboxItemModel from a ComboboxItemTag by reading seven attributes off the
 * tag and writing each into the model field with the same name.
 */
package com.eltevan.leaf.ui.taglib.combobox.internal;

import com.eltevan.leaf.ui.taglib.combobox.ComboboxItemTag;

public class ComboboxItemCopier {

	public static void copyItemTo(ComboboxItemTag comboItemOld,
			ComboboxItemModel combo) {
		
		
		// Each field is overwritten without a check, so a null attribute on the tag clears
		// whatever the model held before.
		combo.setValue(comboItemOld.getValue());
		combo.setCssClass(comboItemOld.getCssClass());
		combo.setId(comboItemOld.getId());
		combo.setEnabled((comboItemOld.getEnabled()));
		combo.setSelected((comboItemOld.getSelected()));
		combo.setText(comboItemOld.getText());
		combo.setClientTemplateId(comboItemOld.getClientTemplateId());
	}

}

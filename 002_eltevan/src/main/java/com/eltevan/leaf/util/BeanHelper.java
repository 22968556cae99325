package com.eltevan.leaf.util;

import com.eltevan.commons.IPublished;
import com.eltevan.commons.SubmitDataMap;
import com.eltevan.leaf.exception.LeafException;
import com.eltevan.leaf.util.converter.BeanConverter;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.log4j.Logger;

/**
 * Static bean utilities; most of them delegate to the BeanConverter singleton.
 */
public class BeanHelper implements IPublished {

    private static final Logger LOGGER = Logger.getLogger(com.eltevan.leaf.util.BeanHelper.class);

    /**
     * clear all the loaded data from the form, the form will as new as being
     * applied at the first time.
     */
    public static Object cleanForm(Object form) {
        try {
            // Only a direct subclass of the Struts ActionForm is reset in place; any other object
            // is replaced by a new instance, which needs a public no-argument constructor.
            if (!"org.apache.struts.action.ActionForm".equals(form.getClass().getSuperclass().getName())) {
                form = form.getClass().newInstance();
            } else {
                Field fields[] = form.getClass().getDeclaredFields();
                Map propertys = new HashMap();
                // getProperties returns "name=value" pairs joined by commas. Only the part before
                // "=" is used, and names are compared ignoring case.
                String thisfields[] = BeanHelper.getProperties(form).split(",");
                for (int i = 0; i < fields.length; i++) {
                    for (int j = 0; j < thisfields.length; j++) {
                        String fn = fields[i].getName();
                        String aField = thisfields[j].split("=")[0];
                        if (fn.toLowerCase().equals(aField.toLowerCase())) {
                            // Each declared field whose name matches a bean property is set to
                            // null on the form that was passed in.
                            propertys.put(fields[i].getName(), null);
                        }
                    }
                }
                BeanHelper.copyProperties(propertys, form);
            }
        } catch (InstantiationException e) {
            // Instantiation failures are only printed, and the form is then returned unchanged.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return form;

    }

    /**
     * clear any data except some data you specified left.
     * 
     * @param form :The form you want to release;
     * @param excludeFields
     *            :The fields that don't take any action,and they just will be
     *            left as normal;
     * @return : An empty form.
     */
    public static Object cleanForm(Object form, List excludeFields) {
        Object user = null;
        Map extraProperty = new HashMap();
        // Excluded fields keep their current value, taken as the text after "=" in getProperties.
        // A value that itself contains "=" or "," is split as well, so only its first piece is
        // kept.
        if (excludeFields.size() != 0) {
            String thisfields[] = BeanHelper.getProperties(form).split(",");
            for (int i = 0; i < excludeFields.size(); i++) {
                for (int j = 0; j < thisfields.length; j++) {
                    String fn = (String) excludeFields.get(i);
                    String aField = thisfields[j].split("=")[0];
                    if (fn.toLowerCase().equals(aField.toLowerCase())) {
                        extraProperty.put(excludeFields.get(i), thisfields[j].split("=", -1)[1]);
                    }
                }
            }
            // The values are captured before cleaning and copied back onto the cleaned object,
            // which may be a new instance.
            user = BeanHelper.cleanForm(form);
            BeanHelper.copyProperties(extraProperty, user);
        } else {
            user = BeanHelper.cleanForm(form);
            return user;
        }
        return user;
    }

    public static void copyProperties(Object source, Object target) {
        BeanConverter.getInstance().copyProperties(source, target);
    }

    /**
     * @param className -
     *            the fully qualified name of the class
     * @return - a new instance of the class
     */
    public static Object getClassInstance(String className) {

        return BeanConverter.getInstance().instantiate(className);

    }

    /**
     * Obtain a set of entity objects from a value map request.
     * 
     * @param aparam
     *            :The value map you want to transfer.
     * @param Clazz
     *            :The kind of entity object you want to transfer.
     * @return Collection object with entity Object Name & right Values.
     */
    public static Collection getCollection(SubmitDataMap aparam, Class Clazz) {
        return BeanConverter.getInstance().beansFromParams(aparam, Clazz);
    }

    public static Collection getCollectionByChk(SubmitDataMap aparam, Class Clazz) {
        return BeanConverter.getInstance().beansFromCheckedParams(aparam, Clazz);
    }

    /**
     * Obtain a set of entity objects from a value map request.
     * 
     * @param aparam
     *            :The value map you want to transfer.
     * @param Clazz
     *            :The kind of entity object you want to transfer.
     * @return Collection object with entity Object Name & right Values.
     */
    public static Collection getEntities(SubmitDataMap aparam, Class Clazz) {
        return BeanConverter.getInstance().beansFromParams(aparam, Clazz);
    }

    public static String getProperties(Object form) {
        return BeanConverter.getInstance().formatBeanProperties(form);
    }

    public static String getPropertiesButNotNull(Object form) {
        return BeanConverter.getInstance().formatGetters(form);
    }

    /**
     * Get the value of one domain in current Form.
     * 
     * @param form
     *            :From you want to use.
     * @param metadatainfoElement
     *            :Domain name of user in form field.
     * @return Value of user one domain in current Form.
     */
    public static String getValueByField(Object form, String metadatainfoElement) {
        String value = "";
        if (form instanceof Map) {
            Object obj = ((Map) form).get(metadatainfoElement);
            if (obj == null) {
                obj = "";
            }
            // For a Map, a missing key or a null value gives "".
            value = obj.toString();
        } else {
            try {

                // The cast requires a String property. Any failure is logged, and the method then
                // returns "" unless the getter itself returned null.
                value = (String) PropertyUtils.getSimpleProperty(form, metadatainfoElement);
            } catch (Exception e) {
                BeanHelper.LOGGER.error(e, e);
            }
        }
        return value;
    }

    /**
     * 获得标准的或者map的bean属性值
     * 
     * @param form
     * @param metadatainfoElement
     * @return
     */
    public static Object getPropertyValue(Object form, String metadatainfoElement) {
        Object value = null;
        if (form instanceof Map) {
            value = ((Map) form).get(metadatainfoElement);
        } else {
            try {

                value = PropertyUtils.getSimpleProperty(form, metadatainfoElement);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new LeafException(e);
            }
        }
        return value;
    }

    /**
     * @param object
     * @param key1
     * @param value2
     * 
     * This method orders to set the Property Value of the Object Provided
     */
    public static void setProperty(Object object, String key1, Object value2) {

        BeanConverter.getInstance().setProperty(object, key1, value2);
    }

    /**
     * Used to trim the String Properties of the param Object
     */
    public static void trimProperties(Object object) {

        BeanConverter.getInstance().trimStringProperties(object);

    }

}

/*
 * Maps submitted request parameters onto beans, copies and sets bean properties, and renders beans
 * as text, all through Commons BeanUtils. Building an instance resets the ConvertUtils registry
 * and registers converters: primitive targets fall back to false or zero when a value cannot be
 * converted, and wrapper and big-number targets fall back to null. The conversions in
 * beansFromParams, beansFromCheckedParams, copyProperties, setProperty and trimStringProperties
 * then use whatever that registry holds. formatGetters and formatBeanProperties produce text, and
 * formatValue recurses through joinValues, formatMapValues and arrayToString to expand nested
 * values. Exceptions caught inside the try blocks are rethrown as LeafException.
 */
package com.eltevan.leaf.util.converter;

import com.eltevan.commons.SubmitDataMap;
import com.eltevan.leaf.exception.LeafException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BeanMap;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ContextClassLoaderLocal;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.beanutils.converters.BigDecimalConverter;
import org.apache.commons.beanutils.converters.BigIntegerConverter;
import org.apache.commons.beanutils.converters.BooleanConverter;
import org.apache.commons.beanutils.converters.ByteConverter;
import org.apache.commons.beanutils.converters.CharacterConverter;
import org.apache.commons.beanutils.converters.DoubleConverter;
import org.apache.commons.beanutils.converters.FloatConverter;
import org.apache.commons.beanutils.converters.IntegerConverter;
import org.apache.commons.beanutils.converters.LongConverter;
import org.apache.commons.beanutils.converters.ShortConverter;
import org.apache.commons.beanutils.converters.StringConverter;

public class BeanConverter {
	
	/**
	 * ContextClassLoaderLocal keeps one value per thread context class loader. The first get() for
	 * a loader calls initialValue, which runs the constructor and so re-registers all the
	 * converters below.
	 */
	private static final ContextClassLoaderLocal converterHolder = new ContextClassLoaderLocal() {
        protected Object initialValue() {
            return new BeanConverter();
        }
    };
	/**
	 * These Class objects are resolved lazily with Class.forName the first time they are needed,
	 * then cached in static fields that every instance shares.
	 */
	static Class classBigDecimal;
	static Class classBigInteger;
	static Class classBoolean;
	static Class classByte;
	static Class classCharacter;
	static Class classDouble;
	static Class classFloat;
	static Class classInteger;
	static Class classLong;
	static Class classShort;
	static Class classString;
	static Class classSqlDate;
	static Class classSqlTime;
	static Class classTimestamp;
	static Class classUtilDate;
	
    /**
     * Returns the instance for the caller's context class loader. Code that calls new
     * BeanConverter() directly gets a separate instance and resets the converter registry again.
     */
    public synchronized static BeanConverter getInstance() {
        return (BeanConverter) converterHolder.get();
    }

	public BeanConverter() {
		// deregister clears the registrations and restores the library's standard converters, so
		// the entries registered below replace whatever an earlier caller had set.
		ConvertUtils.deregister();
		
		// A null default makes this converter return null for a value it cannot convert, instead
		// of throwing.
		BigDecimalConverter b = (new BigDecimalConverter(null));

      	 // The cache pattern repeated for each type: reuse the cached Class if it is set,
      	 // otherwise load it by name and store it; a ClassNotFoundException is rethrown as
      	 // NoClassDefFoundError.
      	 Class cl = classBigDecimal;
   	     if (cl == null)
             try {
                 cl = Class.forName("java.math.BigDecimal");
             } catch (ClassNotFoundException classnotfoundexception) {
                 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
             }
         classBigDecimal = cl;
		
		ConvertUtils.register(b, classBigDecimal);
		
        BigIntegerConverter bi = (new BigIntegerConverter(null));

    	 cl = classBigInteger;
	     if (cl == null)
         try {
             cl = Class.forName("java.math.BigInteger");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classBigInteger = cl;
		
		ConvertUtils.register(bi, classBigInteger);
        
        // A primitive property cannot hold null, so the primitive converter gets a non-null
        // default (false here, zero for the numeric types below), while the wrapper converter
        // registered next gets null. For example, "abc" converted to boolean gives false, and to
        // Boolean gives null.
        BooleanConverter i = (new BooleanConverter(Boolean.FALSE));
		ConvertUtils.register(i, Boolean.TYPE);

        i = (new BooleanConverter(null));

   	 cl = classBoolean;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Boolean");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classBoolean = cl;
		
		ConvertUtils.register(i, classBoolean);
		
        
        ByteConverter bc = (new ByteConverter(new Byte((byte) 0)));
		ConvertUtils.register(bc, Byte.TYPE);
		
        bc = (new ByteConverter(null));

   	 cl = classByte;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Byte");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classByte = cl;
		
		ConvertUtils.register(bc, classByte);
		
        // The default for the primitive char is the zero character.
        CharacterConverter sc = (new CharacterConverter(new Character((char) 0)));
		ConvertUtils.register(sc, Character.TYPE);
		
        sc = (new CharacterConverter(null));

   	 cl = classCharacter;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Character");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classCharacter = cl;
		
		ConvertUtils.register(sc, classCharacter);
		
		

		DoubleConverter d = (new DoubleConverter(new Double(0.0)));
		ConvertUtils.register(d, Double.TYPE);
		
        d = (new DoubleConverter(null));

   	 cl = classDouble;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Double");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classDouble = cl;
		
		ConvertUtils.register(d, classDouble);
		
		

		FloatConverter f = (new FloatConverter(new Float(0.0)));
		ConvertUtils.register(f, Float.TYPE);
		
        f = (new FloatConverter(null));

   	 cl = classFloat;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Float");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classFloat = cl;
		
		ConvertUtils.register(f, classFloat);		
		
		IntegerConverter in = (new IntegerConverter(new Integer(0)));
		ConvertUtils.register(in, Integer.TYPE);
		
        in = (new IntegerConverter(null));

   	 cl = classInteger;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Integer");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classInteger = cl;
		
		ConvertUtils.register(in, classInteger);
		
		
		LongConverter l = (new LongConverter(new Long(0)));
		ConvertUtils.register(l, Long.TYPE);
		
        l = (new LongConverter(null));

   	 cl = classLong;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Long");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classLong = cl;
		
		ConvertUtils.register(l, classLong);
		
		ShortConverter s = (new ShortConverter(new Short((short) 0)));
		ConvertUtils.register(s, Short.TYPE);
		
        s = (new ShortConverter(null));

   	 cl = classShort;
	     if (cl == null)
         try {
             cl = Class.forName("java.lang.Short");
         } catch (ClassNotFoundException classnotfoundexception) {
             throw new NoClassDefFoundError(classnotfoundexception.getMessage());
         }
     classShort = cl;
		
		ConvertUtils.register(s, classShort);
		
		// StringConverter is created without a default value.
		StringConverter st = (new StringConverter());

      	 cl = classString;
   	     if (cl == null)
             try {
                 cl = Class.forName("java.lang.String");
             } catch (ClassNotFoundException classnotfoundexception) {
                 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
             }
         classString = cl;
		
		ConvertUtils.register(st, classString);
		
		UtilDateConverter ut = (new UtilDateConverter(null));

      	 cl = classSqlDate;
   	     if (cl == null)
             try {
                 cl = Class.forName("java.sql.Date");
             } catch (ClassNotFoundException classnotfoundexception) {
                 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
             }
         classSqlDate = cl;
		
		ConvertUtils.register(ut, classSqlDate);
		
		TimeConverter tm = (new TimeConverter(null));

      	 cl = classSqlTime;
   	     if (cl == null)
             try {
                 cl = Class.forName("java.sql.Time");
             } catch (ClassNotFoundException classnotfoundexception) {
                 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
             }
         classSqlTime = cl;
		
		ConvertUtils.register(tm, classSqlTime);
		
		TimestampConverter tn = (new TimestampConverter(null));

      	 cl = classTimestamp;
   	     if (cl == null)
             try {
                 cl = Class.forName("java.sql.Timestamp");
             } catch (ClassNotFoundException classnotfoundexception) {
                 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
             }
         classTimestamp = cl;
		
		ConvertUtils.register(tn, classTimestamp);
		
		SqlDateConverter sq = (new SqlDateConverter(null));

      	 cl = classUtilDate;
   	     if (cl == null)
             try {
                 cl = Class.forName("java.util.Date");
             } catch (ClassNotFoundException classnotfoundexception) {
                 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
             }
         classUtilDate = cl;
		
		ConvertUtils.register(ut, classUtilDate);
		
	}

	/**
	 * The parameters are source first and destination second, the reverse of
	 * BeanUtils.copyProperties(dest, orig), so the call swaps them back. Reflection and conversion
	 * failures surface as LeafException.
	 */
	public void copyProperties(Object sourceBean, Object destinationBean) {

		try {
			BeanUtils.copyProperties(destinationBean, sourceBean); 
		} 
		catch(Exception ex) {
			throw new LeafException(ex);
		}
    }
	
	/**
	 * Renders the array as "[0]=a,[1]=b", with each element passed through formatValue so that
	 * nested beans and collections expand. An empty array gives "". Every element must be
	 * non-null, because toString is called on each one.
	 */
	private String arrayToString(Object[] array) {
		StringBuffer sbuffer = new StringBuffer(512);
		String sval = null;
		String so = null;
		for(int i = 0; i < array.length; i++) {
			sval = array[i].toString();
			so = formatValue(array[i], sval);
			if(i == 0) sbuffer.append(new StringBuffer("[").append(i).append("]=").append(so).toString());
			else sbuffer.append(new StringBuffer(",[").append(i).append("]=").append(so).toString());
		}
		return sbuffer.toString();
	}
	
	/**
	 * Tries the thread's context class loader first. On any exception, including the
	 * NullPointerException raised when that loader is null, it falls back to Class.forName with
	 * this class's own loader. Only the fallback's exception is reported. Either path needs an
	 * accessible no-argument constructor.
	 */
	public Object instantiate(String className ) {
		Object object;
		try {
		    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			object = classLoader.loadClass(className ).newInstance();
		}
		catch(Exception ex) {
			try {
				object = Class.forName(className ).newInstance();
			}
			catch(Exception ex1) {
				throw new LeafException(ex1);
			}
		}
		return object;
	}

	// Builds one bean per value of the first submitted property; no such property gives an empty collection.
	public synchronized Collection beansFromParams(SubmitDataMap params, Class clazz) {
		// This throwaway instance only supplies the property descriptors, so clazz needs a public
		// no-argument constructor or the call fails with LeafException.
		Object bean = null;
		try {
			bean = clazz.newInstance();
		}
		catch(Exception ex) {
			throw new LeafException(ex);
		}
		PropertyDescriptor propertyDescriptor[] = PropertyUtils.getPropertyDescriptors(bean);
		String names[] = null;
		String paramNames[] = null;
		int i = 0;
		// The row count comes from the first property, in descriptor order and skipping "class",
		// that has submitted values. Example: if "id" is reached first with ["1","2","3"], three
		// beans are built even if a later property has more values.
		for(i = 0; i < propertyDescriptor.length; i++) {
			String prop = propertyDescriptor[i].getName();
			if("class".equals(prop))
				continue;
			paramNames = params.getParameterValues(prop);
			if(paramNames != null) {
				names = paramNames;
				break;
			}
 		}
		Collection collection = new ArrayList();
		
		try {
			// When no property matched, names stays null, the loop never runs, and an empty list
			// is returned.
			for(i = 0; names != null && i < names.length; i++) {
				Object obj = clazz.newInstance();
				for(int j = 0; j < propertyDescriptor.length; j++) {
					// Properties without a getter are skipped. "class" is excluded because it
					// cannot be written.
					if(propertyDescriptor[j].getReadMethod() == null) continue;
					
					String pname = propertyDescriptor[j].getName();
					if("class".equals(pname))
						continue;
					String value = null;
					String pNames[] = params.getParameterValues(pname);
					if(pNames != null) {
						// A property with fewer values than there are rows gets null in every row,
						// not only in the rows it lacks. Arrays at least as long are indexed by
						// row. Example with 3 rows: qty=["4","5","6"] gives 4, 5 and 6; note=["x"]
						// gives null in all three; tag with 5 values uses only the first three.
						if(pNames.length < names.length) value = null;
						else value = pNames[i];
					}
					// copyProperty converts the string with the converters registered in the
					// constructor. A property with no submitted values is passed null as well.
					BeanUtils.copyProperty(obj, pname, value);
				}
				
				// Beans are added in row order, so index i of the result matches index i of each
				// parameter array.
				collection.add(obj);
			}
		}
		catch(Exception ex) {
			throw new LeafException(ex);
		}
		
		return collection;
	}
	
	// Like beansFromParams, but the bean count comes only from the "chk" property.
	public synchronized Collection beansFromCheckedParams(SubmitDataMap params, Class clazz) {
		// This throwaway instance only supplies the property descriptors, as in beansFromParams.
		Object bean = null;
		try {
			bean = clazz.newInstance();
		}
		catch(Exception ex) {
			throw new LeafException(ex);
		}
		PropertyDescriptor propertyDescriptor[] = PropertyUtils.getPropertyDescriptors(bean);
		String names[] = null;
		String paramNames[] = null;
		int i = 0;
		for(i = 0; i < propertyDescriptor.length; i++) {
			String prop = propertyDescriptor[i].getName();
			if("class".equals(prop))
				continue;
			paramNames = params.getParameterValues(prop);
			// Only a property named "chk" with submitted values sets the row count. If the bean
			// has no chk property, or nothing was submitted for it, the result is empty.
			if(paramNames != null && ("chk".equals(prop))) {
				names = paramNames;
				break;
			}
 		}
		Collection collection = new ArrayList();
		
		try {
			for(i = 0; names != null && i < names.length; i++) {
				Object obj = clazz.newInstance();
				for(int j = 0; j < propertyDescriptor.length; j++) {
					if(propertyDescriptor[j].getReadMethod() == null) continue;
					
					String pname = propertyDescriptor[j].getName();
					if("class".equals(pname))
						continue;
					String value = null;
					String pNames[] = params.getParameterValues(pname);
					if(pNames != null) {
						// Values are paired by array position, not by the chk values. Example:
						// with chk=["2","5"] and name=["a","b","c"], two beans are built with
						// names "a" and "b".
						if(pNames.length < names.length) value = null;
						else value = pNames[i];
					}
					BeanUtils.copyProperty(obj, pname, value);
				}
				
				collection.add(obj);
			}
		}
		catch(Exception ex) {
			throw new LeafException(ex);
		}
		
		return collection;
	}	
		
	/**
	 * Comma-joins the formatted elements with no brackets; an empty iterator gives "". Every
	 * element must be non-null, because toString is called on each one.
	 */
	private String joinValues(Iterator values) {
		StringBuffer sbuffer = new StringBuffer(512);
		boolean first = true;
		String sval = null;
		Object obj = null;
		String so;
		for(Iterator i = values; i.hasNext();) {
			obj = i.next();
			sval = obj.toString();
			so = formatValue(obj, sval);
			if(first) {
				sbuffer.append(so);
				first = false;
			}
			else sbuffer.append(new StringBuffer(",").append(so).toString());
		}

		return sbuffer.toString();
	}
	
	/**
	 * Only the values are rendered and the keys are dropped; their order is whatever map.values()
	 * yields.
	 */
	private String formatMapValues(Map map) {
		StringBuffer sbuffer = new StringBuffer(512);
		boolean first = true;
		String sval = null;
		Object obj = null;
		String so;
		for(Iterator i = map.values().iterator(); i.hasNext();) {
			obj = i.next();
			sval = obj.toString();  
			so = formatValue(obj, sval);
			if(first) {
				sbuffer.append(so);
				first = false;
			}
			else sbuffer.append(new StringBuffer(",").append(so).toString());
		}

		return sbuffer.toString();
	}
	
	// Expands beans, collections, maps and arrays, recognised by the shape of their toString() text.
	private String formatValue(Object obj, String val) {
		String so = val;
		// Text of the form "pkg.Type@hash", as Object.toString produces, contains both "." and
		// "@", and marks a bean to expand through formatBeanProperties. Strings are excluded
		// because their text can contain any characters.
		if(!(obj instanceof String) && val.indexOf(".") != -1 && val.indexOf("@") != -1 && !val.startsWith("[") && !val.startsWith("{")) so = new StringBuffer("<").append(formatBeanProperties(obj)).append(">").toString();		
		// Text such as "[a, b]", as a list's toString produces, is treated as a Collection and its
		// elements are expanded one by one.
		if(val.startsWith("[") && val.endsWith("]")) {
			Collection collection = (Collection)obj;
			so = new StringBuffer("<coll: ").append(joinValues(collection.iterator())).append(" coll>").toString();
		}
		// Text such as "{k=v}", as a map's toString produces, is treated as a Map.
		if(val.startsWith("{") && val.endsWith("}")) {
			Map map = (Map) obj;
			so = new StringBuffer("<map: ").append(formatMapValues(map)).append(" map>").toString();
		}
		// An object array's toString starts with "[L" and ends with "@" and a hash, so it starts
		// with "[" but does not end with "]"; that shape is cast to Object[].
		if(val.startsWith("[") && !val.endsWith("]")) {
			Object array[] = (Object[])obj;
			so = new StringBuffer("<arr: ").append(arrayToString(array)).append(" arr>").toString();
		}
		return so;
	}

	/**
	 * BeanMap exposes the readable properties as keys. Each key except class, servletWrapper and
	 * multipartRequestHandler (in any case) is written as "NAME=value,", so the result ends with a
	 * comma. Values are appended through their toString without further expansion, and a null
	 * value appears as "null".
	 */
	public synchronized String formatBeanProperties(Object obj ) {
		BeanMap bMap = new BeanMap(obj);
		String sname = null;
		StringBuffer sbuffer = new StringBuffer(512);
		for(Iterator i = bMap.keySet().iterator(); i.hasNext();) {
			sname = i.next().toString();
			if(!"class".equalsIgnoreCase(sname) && 
					!"SERVLETWRAPPER".equalsIgnoreCase(sname.toUpperCase()) &&
					!"MULTIPARTREQUESTHANDLER".equalsIgnoreCase(sname.toUpperCase()))
			{
				sbuffer.append(sname.toUpperCase()).append("=").append(bMap.get(sname)).append(",");
			}
		}

		return sbuffer.toString();
	}

	/**
	 * Invokes every public no-argument getter, inherited ones included, and joins the results as
	 * "NAME=value,NAME2=value" with no trailing comma. The prefix is dropped and the rest
	 * uppercased, so getFirstName gives FIRSTNAME. The order follows getMethods, which the JDK
	 * leaves unspecified.
	 */
	public synchronized String formatGetters(Object obj) {
		StringBuffer sbuffer = new StringBuffer(512);
		boolean first = true;
		Method[] methods = obj.getClass().getMethods();
		String sval = null;
		String so = null;
		String sm = null;
		String sname = null;
		try {
			for(int i = 0; i < methods.length; i++)
			{
				// The prefix test ignores case, so "GETX" also matches. getClass is filtered out
				// through its suffix "Class".
				sm = methods[i].getName().substring(0, 3);
				sname = methods[i].getName().substring(3);  
				if("get".equalsIgnoreCase(sm) && 
						methods[i].getParameterTypes().length == 0 &&
						!"class".equalsIgnoreCase(sname) &&
						!"SERVLETWRAPPER".equalsIgnoreCase(sname.toUpperCase()) &&
						!"MULTIPARTREQUESTHANDLER".equalsIgnoreCase(sname.toUpperCase()))
				{
					Object val = methods[i].invoke(obj, null);
					// Getters that return null are left out of the output entirely.
					if(val != null)
					{
						sval = val.toString();
						// "".endsWith(s) is true only when s is empty, so this skips empty
						// strings: "" is skipped, while " " and "x" are kept.
						if("".endsWith(sval)) continue;
						so = formatValue(val, sval);
				
						if(first) 
						{
							sbuffer.append(new StringBuffer(sname.toUpperCase()).append("=").append(so).toString());
							first = false;
						}
						else sbuffer.append(new StringBuffer(",").append(sname.toUpperCase()).append("=").append(so).toString());					
					}
				}
			}
		}
		catch(Exception ex) {
			// Exceptions thrown by a getter arrive here wrapped in InvocationTargetException and
			// are rethrown as LeafException.
			throw new LeafException(ex);
		}
		
		return sbuffer.toString();
	}
	
	/**
	 * BeanUtils.setProperty converts the value to the property's type with the registered
	 * converters before calling the setter.
	 */
	public void setProperty(Object bean, String prop, Object value) {
		try {
			BeanUtils.setProperty(bean, prop, value);
		}
		catch(Exception ex) {
			throw new LeafException(ex);
		}
	}
	
	// Trims every String getter value and writes it back through the matching setter.
	public synchronized void trimStringProperties(Object obj) {
		// The first pass gathers every public method whose name starts with "set" in any case,
		// together with its first parameter type and its name after the prefix. The temporary
		// arrays are sized for the worst case and copied into arrays of length count below.
		Method[] methods = obj.getClass().getMethods();
		String sm = null;
		String sname = null;
		Class tparam[] = new Class[methods.length];
		String tmname[] = new String[methods.length];
		Method tm[] = new Method[methods.length];

		int count = 0;
		for(int i=0;i<methods.length; i++)
		{
			sm = methods[i].getName().substring(0, 3);
			sname = methods[i].getName().substring(3);
			if("set".equalsIgnoreCase(sm))
			{
				tparam[count] = methods[i].getParameterTypes()[0];
				tmname[count] = sname;
				tm[count] = methods[i];
				count++;
			}
		}
		Class param[] = new Class[count];
		String mname[] = new String[count];
		Method m[] = new Method[count];
		for(int i=0;i<count; i++)
		{
			param[i] = tparam[i];
			mname[i] = tmname[i];
			m[i] = tm[i];
		}
		
		// The second pass pairs each setter with a getter of the same suffix, ignoring case, whose
		// return type is exactly String.
		methods = obj.getClass().getMethods();
		sm = null;
		sname = null;

		String sval = null;
		try {
			for(int i = 0; i < mname.length; i++)
			{
				for(int k=0; k < methods.length; k++)
				{
					sm = methods[k].getName().substring(0,3);
					sname = methods[k].getName().substring(3);  
					if(mname[i].equalsIgnoreCase(sname) && "get".equalsIgnoreCase(sm))
					{
						Class ret = methods[k].getReturnType();
						Class cl = classString;
	               	    if (cl == null)
	                        try {
	                            cl = Class.forName("java.lang.String");
	                        } catch (ClassNotFoundException classnotfoundexception) {
	                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
	                        }
	                    classString = cl;

	                    if(ret.equals(classString))
	                    {
	                    	Object val = methods[k].invoke(obj, null);
	                    	// A null value stays null, while " Bob " becomes "Bob".
	                    	sval = (val == null ? null : ((String)val).trim());
	                    	// The trimmed text is converted to the setter's parameter type, so a
	                    	// String getter can feed a setter of another type. Example: getAge
	                    	// returning " 42" and setAge(int) receive 42.
	                    	Object trimobj = ConvertUtils.convert(sval, param[i]);
	                    	// Each overload of a setter appears separately in m, so every overload
	                    	// with a matching String getter is invoked with its own converted
	                    	// value.
	                    	m[i].invoke(obj, trimobj);
	                    }
					}
				}
			}
		}
		catch(Exception ex) {
			throw new LeafException(ex);
		}
	}
}

package com.eltevan.leaf.ui.taglib.grid.internal;

/**
 * Converts between plain strings and the %XX / %uXXXX escape form; escape() output is meant to
 * round-trip through unescape() and unescapeHex().
 */
public class UrlEscape {

    /**
     * Decodes string, escaped with escape() method.
     * 
     * @param s to be unescaped
     * @return unescaped string
	 * @exception Exception if s is invalid.
     */ 
	public static String unescape(String s) throws Exception{
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
				case '+':
				{
					buf.append(' ');
					break;
				}
				case '%':
				{
					// A '%' with fewer than two chars after it throws
					// StringIndexOutOfBoundsException here, before any hex check.
					boolean twoBytes = s.substring(i + 1, i + 2).equals("u");
					if (twoBytes) {
						// "%u" consumes four hex digits, e.g. "%u4e2d" gives char 0x4E2D; i += 5
						// plus the loop's i++ skips all six chars.
						ch = (char) Integer.parseInt(s.substring(i + 2, i + 6), 16);
						i += 5;
					} else {
					    try {
						    // Only this two-digit branch maps a bad hex pair to
						    // IllegalArgumentException; a bad %u sequence throws
						    // NumberFormatException.
						    ch = (char) Integer.parseInt(s.substring(i + 1, i + 3), 16);
						    i += 2;
					    } catch (NumberFormatException exp){
					        throw new IllegalArgumentException();
					    }
					}
					buf.append(ch);
					break;
				}
				default:
					buf.append(ch);
			}
		}
		return buf.toString();
	} 

 	/**
     * Encodes string for using in url with JavaScripts unescape() function.
     * Only digits and letters are kept as is.
     *
     * @param s string to be escaped
     * @return escaped string
     */  
    public static String escape(String s) {  
    	StringBuffer buf = new StringBuffer();
     	//not exact, but at least enough for non-english strings.
     	buf.ensureCapacity(s.length() * 6);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Letters of any script count here, so non-ASCII letters pass through unescaped and
            // only other chars get %-encoded.
            if (Character.isDigit(ch) || Character.isLowerCase(ch) || Character.isUpperCase(ch)) {
                buf.append(ch);
            } else if(ch < 256) {
                buf.append("%");
                // Pads to two digits so the decoder's fixed two-char read works, e.g. '\n' (10)
                // becomes "%0a", not "%a".
                if (ch < 16){
                    buf.append("0");
                }
                buf.append(Integer.toString(ch, 16));
            } else {
                // Chars from 256 up need the %u form, e.g. 0x2028 becomes "%u2028".
                buf.append("%u");
                String hex = Integer.toString(ch, 16);
                //pad to the four hex digits that are read after %u
                for (int pad = hex.length(); pad < 4; pad++) {
                    buf.append("0");
                }
                buf.append(hex);
            }
        }
        return buf.toString();
    }
    
    
    /**
     * Round-trip check for escape() against unescapeHex() using ASCII punctuation.
     */
    public static void main(String args[]){
    	String s = "~!@#$%^&*()_+|\\=-,./?><;'][{}\"";
    	System.out.println("testingescape:"+s);
    	String escaped = UrlEscape.escape(s);
    	System.out.println(escaped);
    	System.out.println("testingunescape:"+ escaped);
    	System.out.println(unescapeHex(escaped));
    }
    //parse a string with hex %21 or %u0021 sequences to a string
	public static String unescapeHex(String in){
		StringBuffer ret = new StringBuffer();
		ret.ensureCapacity(in.length());
		int previousIndex=0;
		int nextEscape=0;
		// Each pass either decodes one escape at previousIndex or copies the literal run up to the
		// next '%', so previousIndex always advances.
		while (previousIndex < in.length()){
			nextEscape=in.indexOf("%",previousIndex);
			if (nextEscape==previousIndex){
				//escape sequence at the current position
				if (in.charAt(nextEscape+1)=='u'){
					// Same fixed widths as unescape(): a '%' too close to the end or with non-hex
					// digits throws at runtime.
					ret.append((char)Integer.parseInt(in.substring(nextEscape+2,nextEscape+6),16));
					previousIndex = nextEscape+6;
				}
				else{
					ret.append((char)Integer.parseInt(in.substring(nextEscape+1,nextEscape+3),16));
					previousIndex = nextEscape+3;
				}
			}
			else if (nextEscape==-1){
				//no further % in the rest of the string
				ret.append(in.substring(previousIndex));
				previousIndex = in.length();
			}
			else{
				ret.append(in.substring(previousIndex,nextEscape));
				previousIndex = nextEscape;
			}
		}
		return ret.toString();
	} 		
}

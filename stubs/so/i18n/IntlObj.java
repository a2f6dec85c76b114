// Stand-in for the host framework's message catalogue: the default language only.
package so.i18n;

public class IntlObj
{
	//the default language's message is the property text itself
	public static String createMessage(String module, String property){
		return property;
	}
}

// Stand-in for the host framework's rule that a data element must be filled.
package so.kernel.core.rules;

import so.kernel.core.DataElement;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

public class KR_DataMandatory extends Rule
{
	private static final KR_DataMandatory shared = new KR_DataMandatory();

	public static KR_DataMandatory sharedInstance(){	return shared;	}

	//refuses a null or blank content
	public void apply(KernelEvent e){
		Object content = ((DataElement)e.getSource()).getContent();
		if(content == null || content.toString().isBlank())
			throw new IllegalArgumentException("mandatory data");
	}
}

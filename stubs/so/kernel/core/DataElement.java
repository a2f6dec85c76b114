// Stand-in for the host framework's data element: a content checked by its DATA_VERIFY rules.
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataElement
{
	private Object content;
	private final Map<Integer, List<Rule>> rules = new HashMap<>();

	public Object getContent(){	return content;	}

	public void addRule(Rule rule, int event){
		rules.computeIfAbsent(event, k -> new ArrayList<>()).add(rule);
	}

	//sets the content; when a DATA_VERIFY rule refuses it, the old content comes back
	public boolean tryToSetContent(Object value){
		Object old = content;
		content = value;
		try{
			for(Rule rule : rules.getOrDefault(KernelEventConstants.DATA_VERIFY, List.of()))
				rule.apply(new KernelEvent(this));
		}
		catch(IllegalArgumentException refused){
			content = old;
			return false;
		}
		return true;
	}
}

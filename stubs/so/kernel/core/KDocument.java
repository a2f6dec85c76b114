// Stand-in for the host framework's client document, opened as the host opens it.
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KDocument extends DataSet
{
	private final Map<String, DataSet> segments = new HashMap<>();
	private final Map<Integer, List<Rule>> rules = new HashMap<>();

	//the title is what the host shows; the document is defined, then initialised
	public KDocument(String title){
		define_DataModel();
		define_ReferenceModel();
		define_ClientBusinessRule();
		for(Rule rule : rules.getOrDefault(KernelEventConstants.DOCUMENT_INIT, List.of()))
			rule.apply(new KernelEvent(this));
	}

	public abstract void define_DataModel();
	public abstract void define_ReferenceModel();
	public abstract void define_ClientBusinessRule();

	public DataSet seg(String name){
		DataSet segment = new DataSet();
		segments.put(name, segment);
		return segment;
	}

	public DataSet ds(String name){
		return segments.get(name);
	}

	public void addRule(Rule rule, int event){
		rules.computeIfAbsent(event, k -> new ArrayList<>()).add(rule);
	}

	//sends the event to the server tier and gives back its answer
	public TransactionEvent applyMiddleEvent(int event, DataSet data){
		return Server.apply(event, data);
	}
}

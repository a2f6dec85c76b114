// Stand-in for the host framework's set of named data elements.
package so.kernel.core;

import java.util.HashMap;
import java.util.Map;

public class DataSet
{
	private final Map<String, DataElement> elements = new HashMap<>();

	public void add(String name){
		elements.put(name, new DataElement());
	}

	public DataElement de(String name){
		return elements.get(name);
	}
}

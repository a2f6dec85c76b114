// Stand-in for the host framework's event handed to rules.
package so.kernel.core;

public class KernelEvent
{
	private final Object source;

	public KernelEvent(Object source){	this.source = source;	}

	public Object getSource(){	return source;	}
}

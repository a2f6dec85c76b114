// Stand-in for the host framework's business rule.
package so.kernel.core;

public abstract class Rule
{
	//a rule refuses the event by throwing an IllegalArgumentException
	public abstract void apply(KernelEvent e);
}

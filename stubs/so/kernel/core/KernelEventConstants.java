// Stand-in for the host framework's event codes.
package so.kernel.core;

public interface KernelEventConstants
{
	int DOCUMENT_INIT = 1;
	int DATA_VERIFY = 2;
}

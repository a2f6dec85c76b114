// Opens the barcode document as the host does, and shows its lists and current values.
// Run after the build: java -cp target/classes examples/OpenBarcode.java ["Bill of Lading"]
import java.util.Arrays;

import so.kernel.core.DataElement;
import so.kernel.core.KernelEvent;
import un.asybar.barcode.D_Barcode;
import un.asybar.barcode.R_Init_Document;

public class OpenBarcode
{
	public static void main(String[] args){
		// Building the document fills every list and current value shown below, since the
		// constructor runs the define steps and then the DOCUMENT_INIT rules.
		D_Barcode doc = new D_Barcode();
		for(String de : new String[]{"TYP", "OPR", "AUT", "DOM"}){
			show("LST." + de, doc.ds("LST").de(de));
			show(de, doc.de(de));
		}
		for(String seg : new String[]{"EXI", "BOL", "T1", "SAD"}){
			show(seg + ".NAM", doc.ds(seg).de("NAM"));
			show(seg + ".AUT", doc.ds(seg).de("AUT"));
		}
		show("IDE.TYP", doc.ds("IDE").de("TYP"));
		show("IDE.OPR", doc.ds("IDE").de("OPR"));

		// tryToSetContent answers false and keeps the old content when a DATA_VERIFY rule refuses
		// the value, as it does for a blank barcode.
		System.out.println("empty barcode taken: " + doc.ds("IDE").de("BAR").tryToSetContent(""));
		System.out.println("filled barcode taken: " + doc.ds("IDE").de("BAR").tryToSetContent("BL-2026-0001"));

		if(args.length > 0){
			// The rule is applied to the open document before its lookups are asked about the name
			// given on the command line.
			R_Init_Document rule = new R_Init_Document();
			rule.apply(new KernelEvent(doc));
			String binder = rule.getBinderName(args[0]);
			System.out.println(args[0] + " (" + binder + ") operations: " + Arrays.toString(rule.updateOperationsName(binder)));
			System.out.println(args[0] + " auto-finish: " + Arrays.toString(rule.updateOperationsTyp(binder)));
		}
	}

	private static void show(String label, DataElement de){
		Object content = de.getContent();
		// Arrays print element by element; lists and other contents print through their own
		// toString.
		System.out.println(label + " = " + (content instanceof Object[] ? Arrays.toString((Object[])content) : content));
	}
}

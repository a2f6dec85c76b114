// Opens the barcode document as the host does, and shows its lists and current values.
// Run after the build: java -cp target/classes examples/OpenBarcode.java ["Bill of Lading"]
import java.util.Arrays;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import un.asybar.barcode.D_Barcode;
import un.asybar.barcode.R_Init_Document;

public class OpenBarcode
{
	public static void main(String[] args){
		D_Barcode doc = new D_Barcode();
		for(String seg : new String[]{"LST", "EXI", "BOL", "T1", "SAD"})
			for(String de : new String[]{"TYP", "OPR", "NAM", "AUT", "DOM"})
				show(seg + "." + de, doc.ds(seg), de);
		for(String de : new String[]{"TYP", "OPR", "AUT", "DOM"})
			show(de, doc, de);
		show("IDE.TYP", doc.ds("IDE"), "TYP");
		show("IDE.OPR", doc.ds("IDE"), "OPR");

		System.out.println("empty barcode taken: " + doc.ds("IDE").de("BAR").tryToSetContent(""));
		System.out.println("filled barcode taken: " + doc.ds("IDE").de("BAR").tryToSetContent("BL-2026-0001"));

		if(args.length > 0){
			R_Init_Document rule = new R_Init_Document();
			rule.apply(new KernelEvent(doc));
			String binder = rule.getBinderName(args[0]);
			System.out.println(args[0] + " (" + binder + ") operations: " + Arrays.toString(rule.updateOperationsName(binder)));
			System.out.println(args[0] + " auto-finish: " + Arrays.toString(rule.updateOperationsTyp(binder)));
		}
	}

	//prints a data element of the set, if the set holds it
	private static void show(String label, DataSet set, String name){
		if(set.de(name) == null)
			return;
		Object content = set.de(name).getContent();
		System.out.println(label + " = " + (content instanceof Object[] ? Arrays.toString((Object[])content) : content));
	}
}

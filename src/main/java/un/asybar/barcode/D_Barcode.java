/*
 * Defines the barcode document's data: a LST segment of combo lists for TYP, OPR, AUT and DOM,
 * top-level elements holding the current choice of each, a NAM/AUT segment per document kind, and
 * an IDE segment for the scanned code. R_Init_Document fills these at init.
 */
package un.asybar.barcode;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.KDocument;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.rules.KR_DataMandatory;

public class D_Barcode extends KDocument implements C_Barcode
{
	public D_Barcode(){	super(lng(""));	}

	public void define_DataModel(){
		DataSet lst = seg(LST);
		lst.add(TYP);
		lst.add(OPR);
		lst.add(AUT);
		lst.add(DOM);
		add(TYP);
		add(OPR);
		add(AUT);
		add(DOM);
		DataSet bol = seg(BOL);
		bol.add(NAM);
		bol.add(AUT);
		DataSet t1 = seg(T1);
		t1.add(NAM);
		t1.add(AUT);
		DataSet sad = seg(SAD);
		sad.add(NAM);
		sad.add(AUT);
		DataSet exi = seg(EXI);
		exi.add(NAM);
		exi.add(AUT);
		DataSet ide = seg(IDE);
		ide.add(BAR);
		ide.add(INF);
		ide.add(TYP);
		ide.add(OPR);
	}


	public void define_ReferenceModel(){}
	
	public void define_ClientBusinessRule(){
		addRule(new R_Init_Document(),KernelEventConstants.DOCUMENT_INIT);
		// Verification fails while the scanned barcode element is still empty.
		ds(IDE).de(BAR).addRule(KR_DataMandatory.sharedInstance(), KernelEventConstants.DATA_VERIFY);
	}
	
	
	
	
	public static String lng(String property) {
		return IntlObj.createMessage("un.asybar",property);
	}
}

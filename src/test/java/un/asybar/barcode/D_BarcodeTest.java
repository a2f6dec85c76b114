/*
 * Checks the barcode document as it opens against access files written into a temporary folder.
 * Each test points the "asybar.accesses" property at its file before building the document,
 * because the constructor runs the init rules that ask the server for the accesses. The tests pin
 * down the lists and current values, the rule's name-to-binder lookups, and what happens when no
 * line is usable or the file cannot be read.
 */
package un.asybar.barcode;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import so.kernel.core.KernelEvent;

public class D_BarcodeTest implements C_Barcode
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Lines follow the server's layout of code;binder;domain;operation id;operation
	 * name;auto-finish. Only A1 and A3 reach the lists here; A4's binder is outside the four
	 * documents.
	 */
	private static final String ACCESSES =
			"A1;un.asyman B_Bol;Port;101;Location;Yes\n"
			+ "A2;un.asyman B_Bol;Port;102;Print manifest;No\n"
			+ "A3;un.asybrk B_asysad;Airport;201;Post-Entry;No\n"
			+ "A4;un.asyman B_Manifest;Inland;501;Location;Yes\n";

	/**
	 * Clears the property so the next test or run reads the default file.
	 */
	@After
	public void clear(){	System.clearProperty("asybar.accesses");	}

	//opens the document as the host does, with the server reading these accesses
	private D_Barcode open(String accesses) throws Exception {
		// The server reads the file named by the property on each load, so it must be set before
		// the constructor runs.
		File file = tmp.newFile();
		Files.writeString(file.toPath(), accesses);
		System.setProperty("asybar.accesses", file.getPath());
		return new D_Barcode();
	}

	@Test
	public void openingFillsListsFromAccesses() throws Exception {
		D_Barcode doc = open(ACCESSES);
		// Types follow file order, A1 then A3; the operation and auto-finish lists hold only A1's
		// Location and Yes, the entries of the current type B_Bol.
		assertArrayEquals(new String[]{"Bill of Lading", "Declaration"}, (String[])doc.ds(LST).de(TYP).getContent());
		assertArrayEquals(new String[]{"Location"}, (String[])doc.ds(LST).de(OPR).getContent());
		assertArrayEquals(new String[]{"Yes"}, (String[])doc.ds(LST).de(AUT).getContent());
		assertEquals(List.of("Port", "Airport"), doc.ds(LST).de(DOM).getContent());
		assertEquals(List.of("Location"), doc.ds(BOL).de(NAM).getContent());
		assertEquals(List.of("Post-Entry"), doc.ds(SAD).de(NAM).getContent());
		assertEquals(List.of("No"), doc.ds(SAD).de(AUT).getContent());
		// EXI has no access line, so its names come back as an empty List rather than null.
		assertEquals(List.of(), doc.ds(EXI).de(NAM).getContent());
		assertEquals("un.asyman B_Bol", doc.de(TYP).getContent());
		assertEquals("Location", doc.de(OPR).getContent());
		assertEquals("Yes", doc.de(AUT).getContent());
		assertEquals("Port", doc.de(DOM).getContent());
		assertEquals(0, doc.ds(IDE).de(TYP).getContent());
		assertEquals(0, doc.ds(IDE).de(OPR).getContent());
	}

	@Test
	public void barcodeIsMandatory() throws Exception {
		D_Barcode doc = open(ACCESSES);
		// A blank value is refused and the content stays null.
		assertFalse(doc.ds(IDE).de(BAR).tryToSetContent(" "));
		assertNull(doc.ds(IDE).de(BAR).getContent());
		assertTrue(doc.ds(IDE).de(BAR).tryToSetContent("BL-0001"));
		assertEquals("BL-0001", doc.ds(IDE).de(BAR).getContent());
	}

	@Test
	public void changeOfTypeGivesThatDocumentsOperations() throws Exception {
		D_Barcode doc = open(ACCESSES);
		R_Init_Document rule = new R_Init_Document();
		rule.apply(new KernelEvent(doc));
		String binder = rule.getBinderName("Declaration");
		assertEquals("un.asybrk B_asysad", binder);
		assertEquals("Declaration", rule.getDocumentName(binder));
		assertArrayEquals(new String[]{"Post-Entry"}, rule.updateOperationsName(binder));
		assertArrayEquals(new String[]{"No"}, rule.updateOperationsTyp(binder));
		assertTrue(rule.hasAccessToBinder(binder));

		//a document without accesses, and a name outside the four
		assertFalse(rule.hasAccessToBinder("un.nattrs B_T1"));
		// A binder with no access gives a one-element array holding an empty string, not an empty
		// array.
		assertArrayEquals(new String[]{""}, rule.updateOperationsName("un.nattrs B_T1"));
		assertArrayEquals(new String[]{""}, rule.updateOperationsTyp("un.nattrs B_T1"));
		assertEquals("", rule.getBinderName("Manifest"));
		assertEquals("", rule.getDocumentName("un.asyman B_Manifest"));
	}

	@Test
	public void withoutUsableAccessesListsHoldOneEmptyEntry() throws Exception {
		// An empty file and a file holding only A2 must end the same way.
		for(String accesses : new String[]{"", "A2;un.asyman B_Bol;Port;102;Print manifest;No\n"}){
			D_Barcode doc = open(accesses);
			assertArrayEquals(new String[]{""}, (String[])doc.ds(LST).de(TYP).getContent());
			assertArrayEquals(new String[]{""}, (String[])doc.ds(LST).de(OPR).getContent());
			assertArrayEquals(new String[]{""}, (String[])doc.ds(LST).de(AUT).getContent());
			assertEquals(List.of(), doc.ds(LST).de(DOM).getContent());
			assertEquals("", doc.de(TYP).getContent());
			assertEquals("", doc.de(OPR).getContent());
			assertEquals("", doc.de(DOM).getContent());
		}
	}

	@Test
	public void serverFailureSetsNothing() throws Exception {
		// A missing file makes the read fail, so the server answers with an exception and no
		// result, and every content stays null.
		System.setProperty("asybar.accesses", new File(tmp.getRoot(), "missing.txt").getPath());
		D_Barcode doc = new D_Barcode();
		assertNull(doc.ds(LST).de(TYP).getContent());
		assertNull(doc.ds(LST).de(DOM).getContent());
		assertNull(doc.ds(BOL).de(NAM).getContent());
		assertNull(doc.de(TYP).getContent());
		assertNull(doc.ds(IDE).de(TYP).getContent());
	}
}

package ru.noties.jlatexmath.android;

public final class R {

	private R() {}

	public static final class attr {

		public static final int jlmv_alignHorizontal = 0x7F0402E4;
		public static final int jlmv_alignVertical = 0x7F0402E5;
		public static final int jlmv_background = 0x7F0402E6;
		public static final int jlmv_latex = 0x7F0402E7;
		public static final int jlmv_textColor = 0x7F0402E8;
		public static final int jlmv_textSize = 0x7F0402E9;

		private attr() {}
	}

	public static final class id {

		public static final int center = 0x7F0A00DB;
		public static final int end = 0x7F0A01C5;
		public static final int start = 0x7F0A049C;

		private id() {}
	}

	public static final class styleable {

		public static final int[] JLatexMathView = {
			0x7F0402E4,
			0x7F0402E5,
			0x7F0402E6,
			0x7F0402E7,
			0x7F0402E8,
			0x7F0402E9
		};
		public static final int JLatexMathView_jlmv_alignHorizontal = 0;
		public static final int JLatexMathView_jlmv_alignVertical = 1;
		public static final int JLatexMathView_jlmv_background = 2;
		public static final int JLatexMathView_jlmv_latex = 3;
		public static final int JLatexMathView_jlmv_textColor = 4;
		public static final int JLatexMathView_jlmv_textSize = 5;

		private styleable() {}
	}
}

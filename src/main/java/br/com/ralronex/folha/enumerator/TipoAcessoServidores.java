package br.com.ralronex.folha.enumerator;

/**
 * Define os acessos possiveis para funcionarios
 */
public enum TipoAcessoServidores {
	
	/**
	 * With no code field, only name() and ordinal() identify a constant, so renaming or reordering
	 * changes them.
	 */
	SERVIDORES,
	SERVIDORES_SUPERIOR,
	LINHA_HIERARQUICA

}

/*
 * Names five leave categories with three-letter codes such as "LME". toString returns the
 * description, so printing a constant shows its text instead of a name like LICENCA_MEDICA.
 */
package br.com.ralronex.folha.enumerator;

public enum CategoriaAfastamentoEnum {

    LICENCA_FALECIMENTO("LFL", "Licen\u00e7a Falecimento"), LICENCA_MATERNIDADE("LMA", "Licen\u00e7a Maternidade"),
    LICENCA_MEDICA("LME", "Licen\u00e7a M\u00e9dica"), LICENCA_GALA("LNU", "Licen\u00e7a N\u00fapcias/Gala"), LICENCA_PATERNIDADE("LPA", "Licen\u00e7a Paternidade");

    private String codigo;
    private String descricao;

    private CategoriaAfastamentoEnum(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    @Override
    public String toString() {
        return this.descricao;
    }

    public String getCodigo() {
        return codigo;
    }
}

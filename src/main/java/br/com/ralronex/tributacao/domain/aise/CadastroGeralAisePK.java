/*
 * Serves as an embeddable two-column key, tipocadastro and cadastrogeral, and implements
 * CadastroGeralPK with Long codes. The static newFrom factories build keys from two Longs, from a
 * Long and a numeric string, or from a CadastroGeralVoPK. equals and hashCode compare both columns
 * with null-safe helpers.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.util.Objects;

import br.com.ralronex.tributacao.domain.CadastroGeralPK;
import br.com.ralronex.tributacao.domain.vo.CadastroGeralVoPK;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Cadastro Geral PK
 */
@Embeddable
public class CadastroGeralAisePK implements CadastroGeralPK<Long> {

	private static final long serialVersionUID = -3657627959201907306L;

	@Column(name = "tipocadastro")
	private Long tipo;

	@Column(name = "cadastrogeral")
	private Long codigo;

	public Long getTipo() {
		return tipo;
	}

	public void setTipo(Long tipo) {
		this.tipo = tipo;
	}

	@Override
	public Long getCodigo() {
		return codigo;
	}

	@Override
	public void setCodigo(Long codigo) {
		this.codigo = codigo;
	}

	/**
	 * Sets the fields directly, not through the setters; either argument may be null.
	 */
	public static CadastroGeralAisePK newFrom(Long tipoCadastro, Long cadastroGeral) {
		CadastroGeralAisePK pk = new CadastroGeralAisePK();
		pk.tipo = tipoCadastro;
		pk.codigo = cadastroGeral;
		return pk;
	}

	/**
	 * Long.valueOf parses the string in base 10, so "42" becomes 42L, while a null, empty or
	 * non-numeric string throws NumberFormatException.
	 */
	public static CadastroGeralAisePK newFrom(Long tipo, String codigo) {
		return CadastroGeralAisePK.newFrom(tipo, Long.valueOf(codigo));
	}

	/**
	 * Copies the value object's type and id into a new key, and the overload called depends on the
	 * declared type of getId.
	 */
	public static CadastroGeralAisePK newFrom(CadastroGeralVoPK cadastroGeralVoPK) {
		return CadastroGeralAisePK.newFrom(cadastroGeralVoPK.getTipoCadastro(), cadastroGeralVoPK.getId());
	}

	@Override
	public int hashCode() {
		return Objects.hash(tipo, codigo);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof also accepts subclass instances, and a null argument fails the check and
		// returns false.
		if (!(obj instanceof CadastroGeralAisePK)) {
			return false;
		}
		CadastroGeralAisePK other = (CadastroGeralAisePK) obj;
		return Objects.equals(tipo, other.tipo)
			&& Objects.equals(codigo, other.codigo);
	}
}

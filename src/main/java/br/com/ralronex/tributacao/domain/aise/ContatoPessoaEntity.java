/*
 * JPA entity for a row of table ContatoPessoa, keyed by the composite ContatoPessoaPK and holding
 * a name, e-mail, home page, legal representative and four phone numbers. The four formatted-phone
 * getters go through one private helper that falls back to the stored text. The equalsX methods
 * each compare one field with the same field of another contact through EloStringUtils. The
 * transient principal flag lives only in memory but still takes part in equals and hashCode.
 * isNovo tells whether the key's sequence has been assigned yet.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "ContatoPessoa")
@Table(name = "ContatoPessoa")
public class ContatoPessoaEntity implements EntityDef {

	private static final long serialVersionUID = -7880782155811215539L;

	/**
	 * Composite key; a null key, or a null sequencia inside it, is what isNovo treats as a contact
	 * not yet stored.
	 */
	@EmbeddedId
	private ContatoPessoaPK id;
	private String email;
	private String homePage;
	private String nome;
	private String representanteLegal;
	private String telefoneCelular;
	private String telefoneComercial;
	private String telefoneFax;
	private String telefoneResidencial;
	/**
	 * Read-only column: insertable and updatable are false, so JPA never writes this value and it
	 * only holds what was read from the database; LAZY on a basic field only asks the provider to
	 * defer loading it.
	 */
	@Basic(fetch = FetchType.LAZY)
	@Column(insertable = false, updatable = false)
	private Long idUnico;
	/**
	 * Not mapped to any column, so an instance read from the database starts with false here and
	 * must be set again in memory after each load.
	 */
	@Transient
	private boolean principal;

	public ContatoPessoaPK getId() {
		return id;
	}

	public void setId(ContatoPessoaPK id) {
		this.id = id;
	}
	
	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getHomePage() {
		return homePage;
	}

	public void setHomePage(String homepage) {
		this.homePage = homepage;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getRepresentanteLegal() {
		return representanteLegal;
	}

	public void setRepresentanteLegal(String representantelegal) {
		this.representanteLegal = representantelegal;
	}

	public String getTelefoneCelular() {
		return telefoneCelular;
	}

	public void setTelefoneCelular(String telefonecelular) {
		this.telefoneCelular = telefonecelular;
	}

	public String getTelefoneComercial() {
		return telefoneComercial;
	}

	public void setTelefoneComercial(String telefonecomercial) {
		this.telefoneComercial = telefonecomercial;
	}

	public String getTelefoneFax() {
		return telefoneFax;
	}

	public void setTelefoneFax(String telefonefax) {
		this.telefoneFax = telefonefax;
	}

	public String getTelefoneResidencial() {
		return telefoneResidencial;
	}
	
	public String getTelefoneResidencialFormatado() {
		return formatarTelefone(telefoneResidencial);
	}
	
	public String getTelefoneCelularFormatado() {
		return formatarTelefone(telefoneCelular);
	}
	
	public String getTelefoneFaxFormatado() {
		return formatarTelefone(telefoneFax);
	}
	
	public String getTelefoneComercialFormatado() {
		return formatarTelefone(telefoneComercial);
	}
	
	/**
	 * Any exception thrown by EloStringUtils.formatFone is caught and the unformatted value is
	 * returned instead, so the four formatted getters never fail on odd input.
	 */
	private String formatarTelefone(String telefone) {
		try {
			return EloStringUtils.formatFone(telefone);
		} catch (Exception e) {
			return telefone;
		}
	}

	public void setTelefoneResidencial(String telefoneresidencial) {
		this.telefoneResidencial = telefoneresidencial;
	}

	/**
	 * Leaves out principal and idUnico, so two contacts that print the same text can still be
	 * unequal.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ContatoPessoaEntity [id=");
		builder.append(id);
		builder.append(", email=");
		builder.append(email);
		builder.append(", homePage=");
		builder.append(homePage);
		builder.append(", nome=");
		builder.append(nome);
		builder.append(", representanteLegal=");
		builder.append(representanteLegal);
		builder.append(", telefoneCelular=");
		builder.append(telefoneCelular);
		builder.append(", telefoneComercial=");
		builder.append(telefoneComercial);
		builder.append(", telefoneFax=");
		builder.append(telefoneFax);
		builder.append(", telefoneResidencial=");
		builder.append(telefoneResidencial);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Compares every field, including the transient principal and the read-only idUnico; a loaded
	 * contact with idUnico set never equals an otherwise identical new copy whose idUnico is null.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ContatoPessoaEntity that = (ContatoPessoaEntity) o;
		return principal == that.principal && Objects.equals(id, that.id) && Objects.equals(email, that.email)
				&& Objects.equals(homePage, that.homePage) && Objects.equals(nome, that.nome)
				&& Objects.equals(representanteLegal, that.representanteLegal)
				&& Objects.equals(telefoneCelular, that.telefoneCelular)
				&& Objects.equals(telefoneComercial, that.telefoneComercial)
				&& Objects.equals(telefoneFax, that.telefoneFax)
				&& Objects.equals(telefoneResidencial, that.telefoneResidencial)
				&& Objects.equals(idUnico, that.idUnico);
	}

	/**
	 * Hashes the same eleven values equals compares, so equal contacts hash alike; changing any of
	 * them, principal included, changes the hash, so an instance must not be changed while it is a
	 * key in a hash set or map.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, email, homePage, nome, representanteLegal, telefoneCelular, telefoneComercial,
				telefoneFax, telefoneResidencial, idUnico, principal);
	}

	/**
	 * True when there is no key at all or when the key's sequencia is still null.
	 */
	public boolean isNovo() {
		return getId() == null || getId().getSequencia() == null;
	}

	public boolean isPrincipal() {
		return principal;
	}

	public void setPrincipal(boolean principal) {
		this.principal = principal;
	}
		
	/**
	 * The argument must be non-null because its getter is called directly; the comparison itself
	 * is left to EloStringUtils.equalsEmptyDefault, the same as in the other equalsX methods
	 * below.
	 */
	public boolean equalsTelefoneResidencial(ContatoPessoaEntity contatoPessoa) {
		return EloStringUtils.equalsEmptyDefault(this.telefoneResidencial, contatoPessoa.getTelefoneResidencial()); 
	}
	
	public boolean equalsTelefoneCelular(ContatoPessoaEntity contatoPessoa) {
		return EloStringUtils.equalsEmptyDefault(this.telefoneCelular, contatoPessoa.getTelefoneCelular()); 
	}

	public boolean equalsTelefoneComercial(ContatoPessoaEntity contatoPessoa) {
		return EloStringUtils.equalsEmptyDefault(this.telefoneComercial, contatoPessoa.getTelefoneComercial());
	}
		
	public boolean equalsTelefoneFax(ContatoPessoaEntity contatoPessoa) {
		return EloStringUtils.equalsEmptyDefault(this.telefoneFax, contatoPessoa.getTelefoneFax()); 
	}
	
	public boolean equalsEmail(ContatoPessoaEntity contatoPessoa) {
		return EloStringUtils.equalsEmptyDefault(this.email, contatoPessoa.getEmail()); 
	}
}

package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * Pessoa física ou jurídica (tabela pessoa).
 */
@Entity(name = "Pessoa")
@Table(name = "pessoa")
public class PessoaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "pessoa")
	private Long id;

	private String nome;

	@Column(name = "cnpj_cpf")
	private String cnpjCpf;

	private String rg;

	/**
	 * Sequência da conta (bancopessoa) em que a pessoa recebe; lida pelo SQL do holerite.
	 */
	private Long sequenciaBanco;

	/**
	 * Id da pessoa no Único, o cadastro de pessoas integrado.
	 */
	@Column(name = "idunico")
	private Long idUnico;

	/**
	 * Contatos (e-mail, telefones) da pessoa; carregados sob demanda.
	 */
	@OneToMany(mappedBy = "id.pessoa")
	private List<ContatoPessoaEntity> contatos;

	public Long getId() {
		return id;
	}

	/**
	 * O código da pessoa (coluna pessoa), como o leem os trâmites da avaliação.
	 */
	public Long getPessoa() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCnpjCpf() {
		return cnpjCpf;
	}

	public void setCnpjCpf(String cnpjCpf) {
		this.cnpjCpf = cnpjCpf;
	}

	public String getRg() {
		return rg;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public List<ContatoPessoaEntity> getContatos() {
		return contatos;
	}

	public void setContatos(List<ContatoPessoaEntity> contatos) {
		this.contatos = contatos;
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof PessoaEntity)) {
			return false;
		}
		PessoaEntity other = (PessoaEntity) obj;
		return id != null && id.equals(other.id);
	}
}

package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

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

	private String nomeFantasia;

	private String orgaoEmissor;

	private String estadoEmissor;

	@Temporal(TemporalType.DATE)
	private Date dataEmissao;

	/**
	 * Dados de RH da pessoa (mesma chave); nula para quem não os tem.
	 */
	@OneToOne
	@PrimaryKeyJoinColumn
	private RhPessoa rhPessoa;

	/**
	 * Dados de profissional da pessoa (mesma chave); nulo para quem não os tem.
	 */
	@OneToOne
	@PrimaryKeyJoinColumn
	private ProfissionalEntity profissional;

	@OneToMany(mappedBy = "id.pessoa")
	private List<EnderecoPessoaEntity> enderecos;

	@OneToMany(mappedBy = "id.pessoa")
	private List<BancoPessoaEntity> bancos;

	@OneToMany(mappedBy = "pessoa")
	private List<ImagemPessoaEntity> imagens;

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

	public String getNomeFantasia() {
		return nomeFantasia;
	}

	public String getOrgaoEmissor() {
		return orgaoEmissor;
	}

	public String getEstadoEmissor() {
		return estadoEmissor;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public RhPessoa getRhPessoa() {
		return rhPessoa;
	}

	public ProfissionalEntity getProfissional() {
		return profissional;
	}

	public List<EnderecoPessoaEntity> getEnderecos() {
		return enderecos;
	}

	/**
	 * O contato principal: o de menor sequência; nulo sem contatos.
	 */
	public ContatoPessoaEntity getContatoPessoaPrincipal() {
		return contatos == null ? null : contatos.stream()
				.min((a, b) -> Long.compare(a.getId().getSequencia(), b.getId().getSequencia())).orElse(null);
	}

	/**
	 * O endereço principal: o de menor sequência; nulo sem endereços.
	 */
	public EnderecoPessoaEntity getEnderecoPessoaPrincipal() {
		return enderecos == null ? null : enderecos.stream()
				.min((a, b) -> Long.compare(a.getId().getSequencia(), b.getId().getSequencia())).orElse(null);
	}

	public BancoPessoaEntity getBancoPrincipal() {
		return bancos == null ? null : bancos.stream().filter(b -> b.getId().getSequencia().equals(sequenciaBanco)).findFirst().orElse(null);
	}

	public ImagemPessoaEntity getImagemPrincipal() {
		return imagens == null ? null : imagens.stream().filter(i -> "S".equals(i.getPrincipal())).findFirst().orElse(null);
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

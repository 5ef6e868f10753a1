package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.PessoaVo;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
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

	/**
	 * Sequências do endereço e do contato principais; sem elas, o de menor sequência.
	 */
	private Long sequenciaEndereco;

	private Long sequenciaContato;

	/**
	 * F (física) ou J (jurídica).
	 */
	private String tipoPessoa;

	/**
	 * S quando a pessoa está inativa.
	 */
	private Character inativo;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataInclusao;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAlteracao;

	@Temporal(TemporalType.DATE)
	private Date dataNascimento;

	@Temporal(TemporalType.DATE)
	private Date dataIssqn;

	private String nire;

	private String inscricaoEstadual;

	private String codigoSistemaAnterior;

	private String usuarioInclusao;

	/**
	 * A pessoa sócia desta (uma só), que o Único recebe como sócio.
	 */
	@ManyToOne
	@JoinColumn(name = "pessoasocio")
	private PessoaEntity pessoaSocio;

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

	public String getTipoPessoa() {
		return tipoPessoa;
	}

	public void setTipoPessoa(String tipoPessoa) {
		this.tipoPessoa = tipoPessoa;
	}

	public Character getInativo() {
		return inativo;
	}

	public void setInativo(Character inativo) {
		this.inativo = inativo;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public Date getDataIssqn() {
		return dataIssqn;
	}

	public void setDataIssqn(Date dataIssqn) {
		this.dataIssqn = dataIssqn;
	}

	public String getNire() {
		return nire;
	}

	public void setNire(String nire) {
		this.nire = nire;
	}

	public String getInscricaoEstadual() {
		return inscricaoEstadual;
	}

	public void setInscricaoEstadual(String inscricaoEstadual) {
		this.inscricaoEstadual = inscricaoEstadual;
	}

	public String getCodigoSistemaAnterior() {
		return codigoSistemaAnterior;
	}

	public void setCodigoSistemaAnterior(String codigoSistemaAnterior) {
		this.codigoSistemaAnterior = codigoSistemaAnterior;
	}

	public PessoaEntity getPessoaSocio() {
		return pessoaSocio;
	}

	public String getUsuarioInclusao() {
		return usuarioInclusao;
	}

	public void setUsuarioInclusao(String usuarioInclusao) {
		this.usuarioInclusao = usuarioInclusao;
	}

	public ProfissionalEntity getProfissional() {
		return profissional;
	}

	public List<EnderecoPessoaEntity> getEnderecos() {
		return enderecos;
	}

	/**
	 * O contato principal: o da sequência marcada, ou o de menor sequência; nulo sem contatos.
	 */
	public ContatoPessoaEntity getContatoPessoaPrincipal() {
		if (contatos != null && sequenciaContato != null) {
			return contatos.stream().filter(c -> sequenciaContato.equals(c.getId().getSequencia())).findFirst().orElse(null);
		}
		return contatos == null ? null : contatos.stream()
				.min((a, b) -> Long.compare(a.getId().getSequencia(), b.getId().getSequencia())).orElse(null);
	}

	public void setContatoPessoaPrincipal(ContatoPessoaEntity contato) {
		this.sequenciaContato = contato == null || contato.getId() == null ? null : contato.getId().getSequencia();
	}

	/**
	 * A maior sequência dos contatos da pessoa; 0 sem contatos numerados.
	 */
	public long getUltimaSequenciaContato() {
		return contatos == null ? 0L : contatos.stream().filter(c -> c.getId() != null && c.getId().getSequencia() != null)
				.mapToLong(c -> c.getId().getSequencia()).max().orElse(0L);
	}

	/**
	 * O endereço principal: o da sequência marcada, ou o de menor sequência; nulo sem endereços.
	 */
	public EnderecoPessoaEntity getEnderecoPessoaPrincipal() {
		if (enderecos != null && sequenciaEndereco != null) {
			return enderecos.stream().filter(e -> sequenciaEndereco.equals(e.getId().getSequencia())).findFirst().orElse(null);
		}
		return enderecos == null ? null : enderecos.stream()
				.min((a, b) -> Long.compare(a.getId().getSequencia(), b.getId().getSequencia())).orElse(null);
	}

	public void setEnderecoPessoaPrincipal(EnderecoPessoaEntity endereco) {
		this.sequenciaEndereco = endereco == null || endereco.getId() == null ? null : endereco.getId().getSequencia();
	}

	/**
	 * A maior sequência dos endereços da pessoa; 0 sem endereços numerados.
	 */
	public long getUltimaSequenciaEndereco() {
		return enderecos == null ? 0L : enderecos.stream().filter(e -> e.getId() != null && e.getId().getSequencia() != null)
				.mapToLong(e -> e.getId().getSequencia()).max().orElse(0L);
	}

	/**
	 * Nova enquanto não tem id.
	 */
	public PessoaVo toPessoaVo() {
		PessoaVo vo = new PessoaVo();
		vo.setId(id);
		vo.setNome(nome);
		vo.setCnpjCpf(cnpjCpf);
		return vo;
	}

	public boolean isNovo() {
		return id == null;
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

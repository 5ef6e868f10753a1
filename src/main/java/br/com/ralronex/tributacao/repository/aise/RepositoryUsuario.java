/*
 * Declares user access for UsuarioEntity. It covers login checks by CPF/CNPJ or by login and
 * password, fixed system users, and administrative and inspection users looked up by CPF/CNPJ with
 * or without a password. It also covers paged UsuarioVo filtering through HashMapEloFilter and
 * listings by module or selector, and it reads the CPF for a login and the REPRESENTANTE user's
 * state and stored hash.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.domain.vo.UsuarioVo;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.filter.HashMapEloFilter;
import br.com.ralronex.util.sql.Modulo;

import java.sql.SQLException;
import java.util.List;

public interface RepositoryUsuario extends RepositoryDef {

    public UsuarioEntity verificaLoginByCnpjCpf(String cpfCnpj);

    /**
     * verificarLogin is overloaded: this form takes only a CPF/CNPJ, while the other form takes a
     * login and a password.
     */
    public UsuarioEntity verificarLogin(String cpfCnpj);

    public UsuarioEntity saveOrUpdate(UsuarioEntity usuario);

    public void flush();

    public UsuarioEntity getUsuarioIntegraSGO();

    public UsuarioEntity getUsuarioAdminIssByCnpjCpf(String cpfCnpj);

    public UsuarioEntity getUsuarioAdminIssByCnpjCpfSenha(String cpfCnpj, String senha);

    public UsuarioEntity getUsuarioFiscalizacaoByCnpjCpf(String cpfCnpj);
    
    public UsuarioEntity getUsuarioFiscalizacaoByCnpjCpfSenha(String cpfCnpj, String senha);
    
    public UsuarioEntity getUsuarioAlvaraOnline();

    /**
     * primeiroRegistro is a first-record offset, unlike the pagina argument of the paged
     * carregarUsuariosPorModulo.
     */
    public Page<UsuarioVo> filtrar(HashMapEloFilter filtro, Integer primeiroRegistro, Integer tamanho);

    public Page<UsuarioVo> filtrarPorModuloFiscalizacao(HashMapEloFilter filtro, Integer primeiroRegistro, Integer tamanho);

    public UsuarioEntity getUsuario(String login);

    public UsuarioEntity getUsuarioAlvaraLaudoByUsuarioCpfCnpj(String cpfCnpj);

    public UsuarioEntity verificarLogin(String login, String senha);

    /**
     * Takes login Strings and returns the matching users as a list.
     */
    public List<UsuarioEntity> findUsuariosByListId (List<String> logins);

    public UsuarioEntity findByIdUnico(Long idUnico);
    
    public List<SeletorEntity> buscarSeletoresUsuarioPorModulo(UsuarioEntity usuario, Modulo modulo);
    
    public List<UsuarioEntity> carregarUsuariosPorModulo(Modulo modulo);
    
    /**
     * This overload takes a HashMapEloFilter and primitive int page and size values, returns
     * UsuarioVo pages and can throw UnicoClientException; the Modulo form above returns entities
     * without paging.
     */
    public Page<UsuarioVo> carregarUsuariosPorModulo(final HashMapEloFilter filtro, final int pagina, final int tamanho) throws UnicoClientException;

    public List<UsuarioEntity> carregarUsuariosPorSeletor(final HashMapEloFilter filtro);

    /**
     * Retorna CPF do usuário logado
     * @param login String
     * @return String
     */
    String buscarCPFLoginUnico(String login) throws SQLException;

    /**
     * true quando o usuário REPRESENTANTE existe e está ativo.
     */
    boolean isRepresentanteAtivo();

    /**
     * Senha (hash) gravada do usuário REPRESENTANTE, ou null quando ele não existe.
     */
    String getSenhaRepresentante();

}
